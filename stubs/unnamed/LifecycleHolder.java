// Stand-in for androidx's Lifecycle: the owner's current state.
package unnamed;

public final class LifecycleHolder {
    public volatile LifecycleState state = LifecycleState.INITIALIZED;

    public LifecycleState getCurrentState() {
        return state;
    }

    /** Compile-only: no job observes the lifecycle. */
    public void addObserver(Object observer) {
    }
}
