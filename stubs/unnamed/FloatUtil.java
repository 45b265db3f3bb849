// Compile-only stand-in for Compose's float comparison helper (Dp equality).
package unnamed;

public final class FloatUtil {
    private FloatUtil() {
    }

    public static boolean approxEqual(float a, float b) {
        return Float.compare(a, b) == 0;
    }
}
