// Compile-only stand-in for Compose runtime's RememberManager (forget) as CountRemovalOp uses it.
package unnamed;

public class RememberManager {
    public void forget(Object instance, int endRelativeOrder, int priority, int endRelativeAfter) {
    }
}
