// Compile-only stand-in for compose-runtime's Snapshot.
package unnamed;

import kotlin.jvm.functions.Function1;

public class Snapshot {
    public Snapshot enter() {
        // This gives null, whereas Compose returns the previously current snapshot.
        return null;
    }

    public void dispose() {
    }

    public Snapshot takeReadOnly(Function1 readObserver) {
        return this;
    }

    public static void restore(Snapshot previous) {
    }
}
