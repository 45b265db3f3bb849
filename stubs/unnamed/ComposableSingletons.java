// Compile-only stand-in for a merged holder of composable lambdas (ComposableSingletons); content shows nothing.
package unnamed;

public final class ComposableSingletons {
    public static final kotlin.jvm.functions.Function2<Object, Object, Object> content = (composer, changed) -> kotlin.Unit.INSTANCE;

    private ComposableSingletons() {
    }
}
