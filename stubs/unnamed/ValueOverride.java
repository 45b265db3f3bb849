// Compile-only stand-in for a composition local's override value (value).
package unnamed;

public class ValueOverride {
    public long value = 16L;
}
