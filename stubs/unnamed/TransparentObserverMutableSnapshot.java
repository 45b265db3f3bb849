// Compile-only stand-in for compose-runtime's TransparentObserverMutableSnapshot.
package unnamed;

public class TransparentObserverMutableSnapshot extends MutableSnapshot {
    public long threadId;
    public Fn1 readObserver;
    public Fn1 writeObserver;

    public TransparentObserverMutableSnapshot(MutableSnapshot parent, Fn1 readObserver, Fn1 writeObserver, boolean merge, boolean own) {
        this.readObserver = readObserver;
        this.writeObserver = writeObserver;
    }
}
