package unnamed;

import java.util.NoSuchElementException;
// Stands in for the R8-merged throw helpers of the Kotlin runtime (error(), require(), NoSuchElementException).
public class IllegalStateHelper {
    protected IllegalStateHelper() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void failWith(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void noSuchElement() {
        throw new NoSuchElementException();
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwNoWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void failWithName(String prefix, String name, int flags) {
        throw new IllegalArgumentException(prefix + name + '.');
    }

    public static void fail() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void report(String message) {
        throw new IllegalStateException(message);
    }

    // A logged warning (androidx.core's Log.w outline).
    public static void warn(String message) {
        android.util.Log.w("WindowInsetsCompat", message);
    }
}
