package unnamed;

/** Static helpers merged into one holder (equality checks and the app's members). */
public final class EqualityHelper {
    private EqualityHelper() {
    }

    public static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
