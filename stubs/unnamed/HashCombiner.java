// Stand-in for R8's outlined data-class hashCode steps: add the value's hash, then multiply.
package unnamed;

public final class HashCombiner {
    private HashCombiner() {
    }

    public static int combineString(int acc, String value, int multiplier) {
        return (acc + value.hashCode()) * multiplier;
    }

    public static int combineLong(int acc, int multiplier, long value) {
        return (acc + Long.hashCode(value)) * multiplier;
    }
}
