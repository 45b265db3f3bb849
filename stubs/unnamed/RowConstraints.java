// Compile-only stand-in for compose-foundation's createRowConstraints helper.
package unnamed;

public final class RowConstraints {
    private RowConstraints() {
    }

    public static long create(int mainAxisMin, int crossAxisMin, int mainAxisMax, boolean isPrioritizing) {
        return 0L;
    }
}
