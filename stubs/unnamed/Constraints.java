// Compile-only stand-in for Compose's Constraints value class (the packed value and its min/max width and height).
package unnamed;

public final class Constraints {
    public final long value;

    public Constraints(long value) {
        this.value = value;
    }

    public static int minWidth(long value) {
        return 0;
    }

    public static int minHeight(long value) {
        return 0;
    }

    public static int maxWidth(long value) {
        return Integer.MAX_VALUE;
    }

    public static int maxHeight(long value) {
        return Integer.MAX_VALUE;
    }
}
