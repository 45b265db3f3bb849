// Stand-in for Compose's LocalLifecycleOwner: the activity that hosts the composition.
package unnamed;

public final class LifecycleLocals {
    public static final LocalKey OWNER = new LocalKey(c -> LocalStore.owner(c.host));
}
