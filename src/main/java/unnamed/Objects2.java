package unnamed;

public final class Objects2 {
    // kotlin.jvm.internal.Intrinsics.areEqual under the names the library copies use.
    public static boolean areEqual(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }

    public static boolean equal(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }
}
