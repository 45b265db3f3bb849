package unnamed;

import kotlin.jvm.internal.Intrinsics;

// Stands in for kotlin.jvm.internal.Intrinsics (obfuscated name): H = areEqual.
public final class zq0 {
    private zq0() {
    }

    public static boolean H(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }
}
