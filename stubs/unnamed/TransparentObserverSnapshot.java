// Compile-only stand-in for compose-runtime's TransparentObserverSnapshot.
package unnamed;

public abstract class TransparentObserverSnapshot extends Snapshot {
    public long threadId;
    public Fn1 readObserver;
}
