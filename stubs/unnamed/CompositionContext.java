// Stand-in for Compose's CompositionContext as far as the screens use it: the context their effects run in.
package unnamed;

public final class CompositionContext {
    final Composer composer;

    CompositionContext(Composer composer) {
        this.composer = composer;
    }

    public kotlin.coroutines.CoroutineContext effectContext() {
        return Effects.mainContext();
    }
}
