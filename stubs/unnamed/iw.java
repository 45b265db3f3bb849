// Compile-only stand-in for Compose's Constraints value class under its R8 name (j/i/h/g = min width, min height, max width, max height).
package unnamed;

public final class iw {
    public final long a;

    public iw(long value) {
        this.a = value;
    }

    public static int j(long value) {
        return 0;
    }

    public static int i(long value) {
        return 0;
    }

    public static int h(long value) {
        return Integer.MAX_VALUE;
    }

    public static int g(long value) {
        return Integer.MAX_VALUE;
    }
}
