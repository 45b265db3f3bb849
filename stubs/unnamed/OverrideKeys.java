// Compile-only stand-in for the composition local SizeSource reads for an override.
package unnamed;

public final class OverrideKeys {
    public static final LocalKey VALUE = new LocalKey(composer -> null);

    private OverrideKeys() {
    }
}
