package unnamed;

import kotlin.NoWhenBranchMatchedException;

// Stands in for Failures, an R8-merged holder of Kotlin's throw helpers.
public final class Failures {
    private Failures() {
    }

    public static void noBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void throwIllegalArgumentWith(Object value, String prefix) {
        throw new IllegalArgumentException(prefix + value);
    }
}
