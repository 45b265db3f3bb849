// Compile-only stand-in for compose-foundation's PaddingValues factory as the shrunk code calls it (a = PaddingValues(all)).
package androidx.compose.foundation.layout;

public final class a {
    private a() {
    }

    public static unnamed.Padding a(int defaultsMask) {
        return new unnamed.Padding();
    }
}
