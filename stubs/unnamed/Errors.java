package unnamed;

import java.util.NoSuchElementException;

// Stands in for the outlined throw helpers of the Kotlin runtime (error(), require(), a when without a matching
// branch, NoSuchElementException, ...), and androidx.core's Log.w outline.
public final class Errors {
    private Errors() {
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalStateWith(Object value, String prefix) {
        throw new IllegalStateException(prefix + value);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgumentWith(Object value, String prefix) {
        throw new IllegalArgumentException(prefix + value);
    }

    public static void failWithName(String prefix, String name, int flags) {
        throw new IllegalArgumentException(prefix + name + '.');
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static void throwNoWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** Throws an IOException as Kotlin code does (undeclared). */
    public static void throwIo(String message) {
        Errors.<RuntimeException>sneakyThrow(new java.io.IOException(message));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    // A logged warning (androidx.core's Log.w outline).
    public static void warn(String message) {
        android.util.Log.w("WindowInsetsCompat", message);
    }
}
