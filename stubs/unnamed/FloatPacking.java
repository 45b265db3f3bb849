// Compile-only stand-in for Compose's packFloats (two floats in one long).
package unnamed;

public final class FloatPacking {
    private FloatPacking() {
    }

    public static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
