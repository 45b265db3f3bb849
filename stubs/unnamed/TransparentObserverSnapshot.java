// Compile-only stand-in for compose-runtime's TransparentObserverSnapshot.
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class TransparentObserverSnapshot extends Snapshot {
    public long threadId;
    public Function1 readObserver;
}
