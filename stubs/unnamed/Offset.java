// Compile-only stand-in for compose-ui-geometry's Offset value class (packed x/y floats, its x and y, and copy).
package unnamed;

public final class Offset {
    public final long packedValue;

    public Offset(long packedValue) {
        this.packedValue = packedValue;
    }

    public static float xOf(long packedValue) {
        return Float.intBitsToFloat((int) (packedValue >> 32));
    }

    public static float yOf(long packedValue) {
        return Float.intBitsToFloat((int) packedValue);
    }

    // copy(x, y) with defaults (compile-only: the offset unchanged).
    public static long copy(long packedValue, float x, float y, int defaultsMask) {
        return packedValue;
    }
}
