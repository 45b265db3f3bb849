// Compile-only stand-in for androidx's LegacySavedStateHandleController observer.
package unnamed;

public final class DeferredRecreateObserver {
    public DeferredRecreateObserver(LifecycleHolder lifecycle, StateRegistry registry) {
    }
}
