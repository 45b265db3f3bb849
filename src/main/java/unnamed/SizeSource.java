/*
 * Gives a size for the StyledNode held as owner. It takes the first value that is not 16 from the
 * node's current style, then from a ValueOverride read through Constants.currentValueOf, falling
 * back to the DefaultValue read the same way.
 */
package unnamed;

public final class SizeSource implements LongSource {

    public final Object owner;

    public SizeSource(Object owner) {
        this.owner = owner;
    }

    // 16L marks an unset value: fall back to the override, then to the default.
    public long resolveSize() {
        StyledNode owner = (StyledNode) this.owner;
        long size = ((StyleValues) owner.style.current).size;
        if (size != 16L) {
            return size;
        }
        ValueOverride override = (ValueOverride) Constants.currentValueOf(owner, OverrideKeys.VALUE);
        if (override != null) {
            long overrideValue = override.value;
            if (overrideValue != 16L) {
                return overrideValue;
            }
        }
        // The default is returned as is, even when it equals 16.
        return ((DefaultValue) Constants.currentValueOf(owner, DefaultKeys.VALUE)).value;
    }
}
