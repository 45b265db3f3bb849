// Stand-in for kotlin's check()/error helpers (R8-merged holder Checks).
package unnamed;

public final class Checks {
    private Checks() {
    }

    public static void checkState(boolean value) {
        if (!value) {
            throw new IllegalStateException("Check failed.");
        }
    }

    // kotlin's when without a matching branch (NoWhenBranchMatchedException).
    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
