// Compile-only stand-in for a composition local's default value (value).
package unnamed;

public class DefaultValue {
    public long value = 16L;
}
