package unnamed;

// Compile-only stand-in for androidx's LifecycleEventObserver.
public interface StateObserver {
}
