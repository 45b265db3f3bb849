// Compile-only stand-in for compose-ui's LayoutNode.
package unnamed;

public abstract class LayoutNodeRef {
    public Delegate layoutDelegate;

    public abstract java.util.List getChildren();

    public abstract LayoutNodeRef getParent();

    public abstract Object lookaheadValue();

    public abstract Object currentValue();

    public static final class Delegate {
        public Enum layoutState;
    }
}
