// Stand-in for androidx's LifecycleOwner.
package unnamed;

public interface LifecycleOwnerRef {
    LifecycleHolder getLifecycle();
}
