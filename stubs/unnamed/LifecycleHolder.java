// Stand-in for androidx's Lifecycle: the owner's current state.
package unnamed;

public final class LifecycleHolder {
    public volatile LifecycleState state = LifecycleState.INITIALIZED;

    public LifecycleState getCurrentState() {
        return state;
    }

    // Lifecycle.addObserver / removeObserver (compile-only: the observers are kept, no events are sent to them).
    public final java.util.List<Object> observers = new java.util.ArrayList<>();

    public void addObserver(Object observer) {
        observers.add(observer);
    }

    public void removeObserver(Object observer) {
        observers.remove(observer);
    }
}
