// Compile-only stand-in for compose-foundation's PaddingKt as the code calls it: PaddingValues and
// Modifier.padding (a plain modifier).
package androidx.compose.foundation.layout;

import unnamed.Modifier;

public final class PaddingKt {
    private PaddingKt() {
    }

    public static unnamed.PaddingValues PaddingValues(int defaultsMask) {
        return new unnamed.PaddingValues();
    }

    // padding(start, top) with the other sides defaulted.
    public static Modifier padding(Object modifier, float start, float top, int defaultsMask) {
        return new Modifier(false, 0f, 0f, 0f);
    }
}
