// Compile-only stand-in for androidx's SavedStateHandleController.
package unnamed;

public abstract class SavedHandleController {
    public boolean attached;

    public abstract void attachTo(LifecycleHolder lifecycle, StateRegistry registry);
}
