// Compile-only stand-in for compose-ui-geometry's Offset.x/Offset.y of a packed offset.
package unnamed;

public final class OffsetBits {
    public static float xOf(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float yOf(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
