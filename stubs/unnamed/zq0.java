// Stand-in for kotlin.jvm.internal.Intrinsics (areEqual as zq0.H).
package unnamed;

public final class zq0 {
    private zq0() {
    }

    public static boolean H(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
