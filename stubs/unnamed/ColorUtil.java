// Compile-only stand-in for compose-ui-graphics' Color helpers (Color.Unspecified, copy with alpha).
package unnamed;

public final class ColorUtil {
    public static final long UNSPECIFIED = 16L;

    private ColorUtil() {
    }

    public static long withAlpha(long color, float alpha) {
        return color;
    }
}
