// Compile-only stand-in for the composition local SizeSource reads for a default.
package unnamed;

public final class DefaultKeys {
    public static final CompositionLocal VALUE = new CompositionLocal(composer -> new DefaultValue());

    private DefaultKeys() {
    }
}
