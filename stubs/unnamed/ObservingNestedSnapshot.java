// Compile-only stand-in for compose-runtime's TransparentObserverSnapshot.
package unnamed;

public abstract class ObservingNestedSnapshot extends StateSnapshot {
    public long threadId;
    public Fn1 readObserver;
}
