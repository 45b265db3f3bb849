// Compile-only stand-in for compose-foundation's createRowConstraints helper under its R8 name.
package unnamed;

public final class iv1 {
    private iv1() {
    }

    public static long a(int mainAxisMin, int crossAxisMin, int mainAxisMax, boolean isPrioritizing) {
        return 0L;
    }
}
