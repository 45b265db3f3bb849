package unnamed;

// The R8-merged throw helpers under another name: the members are IllegalStateHelper's.
public final class Errors extends IllegalStateHelper {
    private Errors() {
    }

    /** Throws an IOException as Kotlin code does (undeclared). */
    public static void throwIo(String message) {
        Errors.<RuntimeException>sneakyThrow(new java.io.IOException(message));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    public static void throwNoWhenBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void throwIllegalStateWith(Object value, String prefix) {
        throw new IllegalStateException(prefix + value);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
