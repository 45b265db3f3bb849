// Compile-only stand-in for compose-runtime's Snapshot.
package unnamed;

import kotlin.jvm.functions.Function1;

public class StateSnapshot {
    public StateSnapshot enter() {
        return null;
    }

    public void dispose() {
    }

    public StateSnapshot takeReadOnly(Function1 readObserver) {
        return this;
    }

    public static void restore(StateSnapshot previous) {
    }
}
