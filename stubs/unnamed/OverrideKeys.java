// Compile-only stand-in for the composition local SizeSource reads for an override.
package unnamed;

public final class OverrideKeys {
    public static final CompositionLocal VALUE = new CompositionLocal(composer -> null);

    private OverrideKeys() {
    }
}
