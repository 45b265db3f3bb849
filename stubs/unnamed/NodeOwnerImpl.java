// Compile-only stand-in for compose-ui's semantics node owner.
package unnamed;

public abstract class NodeOwnerImpl implements LayoutInfoRef {
    public abstract LayoutNodeRef requireLayoutNode();
}
