package unnamed;

import kotlin.jvm.internal.Intrinsics;

// Stands in for kotlin.jvm.internal.Intrinsics.areEqual under its R8 outline names.
public class EqualityHelper {
    protected EqualityHelper() {
    }

    public static boolean equal(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }
}
