// Compile-only stand-in for compose-ui-unit's IntOffset value class (two ints in one long).
package unnamed;

public final class IntOffset {
    public final long value;

    public IntOffset(long value) {
        this.value = value;
    }

    public static int unpackFirst(long value) {
        return (int) (value >> 32);
    }

    public static int unpackSecond(long value) {
        return (int) value;
    }
}
