// Compile-only stand-in for compose-runtime's Snapshot.
package unnamed;

public class StateSnapshot {
    public StateSnapshot enter() {
        return null;
    }

    public void dispose() {
    }

    public StateSnapshot takeReadOnly(Fn1 readObserver) {
        return this;
    }

    public static void restore(StateSnapshot previous) {
    }
}
