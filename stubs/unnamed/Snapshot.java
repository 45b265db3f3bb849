// Compile-only stand-in for compose-runtime's Snapshot.
package unnamed;

public class Snapshot {
    public Snapshot enter() {
        return null;
    }

    public void dispose() {
    }

    public Snapshot takeReadOnly(Fn1 readObserver) {
        return this;
    }

    public static void restore(Snapshot previous) {
    }
}
