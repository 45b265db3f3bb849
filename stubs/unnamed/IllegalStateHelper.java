// Stand-in for an R8-merged holder of kotlin's throw helpers.
package unnamed;

public final class IllegalStateHelper {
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
}
