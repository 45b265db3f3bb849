// Compile-only stand-in for Compose UI's LayoutNode.
package unnamed;

public class UiNode {
    public final LayoutDelegate layoutDelegate = new LayoutDelegate();
    public final NodeChain nodes = new NodeChain();
    public boolean isDeactivated;
    public boolean needsOnPositioned;

    /**
     * Always false here; in Compose, true once attached.
     */
    public boolean isAttached() {
        return false;
    }

    public MutableVector children() {
        return new MutableVector(new Object[0]);
    }

    public static final class LayoutDelegate {
        public int layoutState;
        public boolean layoutPending;
        public boolean measurePending;
    }

    public static final class NodeChain {
        public Object head;
    }
}
