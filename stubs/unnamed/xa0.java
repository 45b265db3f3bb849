// Compile-only stand-in for kotlin's EmptyMap under its R8 name.
package unnamed;

public final class xa0 {
    public static final java.util.Map d = java.util.Collections.emptyMap();

    private xa0() {
    }
}
