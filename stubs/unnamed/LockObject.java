// Stand-in for the object NamedLock synchronizes on while it looks up a name's lock (one class for several roles:
// the int tells which).
package unnamed;

public class LockObject {
    public LockObject(int kind) {
    }
}
