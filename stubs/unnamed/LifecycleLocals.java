// Stand-in for Compose's LocalLifecycleOwner: the activity that hosts the composition.
package unnamed;

public final class LifecycleLocals {
    public static final CompositionLocal OWNER = new CompositionLocal(c -> LocalStore.owner(c.host));
}
