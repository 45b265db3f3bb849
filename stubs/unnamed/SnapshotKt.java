// Compile-only stand-in for compose-runtime's SnapshotKt (current snapshot, nested snapshots, observer merge).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SnapshotKt {
    public static final Current CURRENT = new Current();

    public static Snapshot takeNested(Snapshot parent, Function1 readObserver, boolean merge) {
        throw new UnsupportedOperationException();
    }

    public static Function1 mergeObservers(Function1 observer, Function1 parent, boolean merge) {
        // The parent observer is dropped here, whereas Compose calls both observers when merging.
        return observer;
    }

    public static final class Current {
        public Object current() {
            return null;
        }
    }
}
