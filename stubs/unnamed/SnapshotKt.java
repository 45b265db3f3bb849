// Compile-only stand-in for compose-runtime's SnapshotKt (current snapshot, nested snapshots, observer merge).
package unnamed;

public final class SnapshotKt {
    public static final Current CURRENT = new Current();

    public static Snapshot takeNested(Snapshot parent, Fn1 readObserver, boolean merge) {
        throw new UnsupportedOperationException();
    }

    public static Fn1 mergeObservers(Fn1 observer, Fn1 parent, boolean merge) {
        return observer;
    }

    public static final class Current {
        public Object current() {
            return null;
        }
    }
}
