// Compile-only stand-in for the holder of a composition local ContentLambda reads (INSTANCE).
package unnamed;

public final class Locals {
    public static final CompositionLocal INSTANCE = new CompositionLocal(composer -> null);

    private Locals() {
    }
}
