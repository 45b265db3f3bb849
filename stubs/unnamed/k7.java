// Compile-only stand-in for a merged holder of composable lambdas (ComposableSingletons); h shows nothing.
package unnamed;

public final class k7 {
    public static final kotlin.jvm.functions.Function2<Object, Object, Object> h = (composer, changed) -> kotlin.Unit.INSTANCE;

    private k7() {
    }
}
