// Stand-in for R8's outlined data-class hashCode steps: add the value's hash, then multiply.
package unnamed;

public final class HashingUtils {
    private HashingUtils() {
    }

    public static int combineInt(int value, int acc, int multiplier) {
        return (acc + value) * multiplier;
    }

    public static int combineBoolean(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }
}
