// Compile-only stand-in for Room's ProcessLock (the per-name file lock NamedLock keeps when asked to).
package unnamed;

public class LockTracker {
    public final String name;

    public LockTracker(String name) {
        this.name = name;
    }
}
