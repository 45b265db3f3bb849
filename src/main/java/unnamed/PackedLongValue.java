/*
 * Wraps a single long as a ValueHolder; the value is fixed at construction.
 */
package unnamed;

public final class PackedLongValue implements ValueHolder {
    public final long packedValue;

    public PackedLongValue(long packedValue) {
        this.packedValue = packedValue;
    }
}
