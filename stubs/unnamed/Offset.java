// Compile-only stand-in for compose-ui-geometry's Offset value class (packed x/y floats, its x and y).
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
}
