// Stand-in for the object NamedLock synchronizes on while it looks up a name's lock (an R8-merged class: the int
// tells the merged class).
package unnamed;

public class LockObject {
    public LockObject(int kind) {
    }
}
