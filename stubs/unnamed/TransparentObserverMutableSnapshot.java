// Compile-only stand-in for compose-runtime's TransparentObserverMutableSnapshot.
package unnamed;

import kotlin.jvm.functions.Function1;

public class TransparentObserverMutableSnapshot extends MutableSnapshot {
    public long threadId;
    public Function1 readObserver;
    public Function1 writeObserver;

    /**
     * Ignores parent, merge and own; compose-runtime's class uses them.
     */
    public TransparentObserverMutableSnapshot(MutableSnapshot parent, Function1 readObserver, Function1 writeObserver, boolean merge, boolean own) {
        this.readObserver = readObserver;
        this.writeObserver = writeObserver;
    }
}
