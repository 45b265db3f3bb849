/*
 * Callbacks for a visit over a node tree: a frame begins, nodes and wrappers are visited, children
 * are inserted or moved, and nodes, groups and the whole pass end.
 */
package unnamed;

public interface TreeVisitor {
    void beginFrame();

    void endGroup();

    void endNode();

    void finish();

    void insertChild(TreeNode node);

    void moveChild(TreeOwner first, TreeOwner second);

    void visitNode(TreeOwner owner, NodeConstraints constraints, PlaceableItem placeable, MeasurableItem measurable, TreeNode node, TreeNode otherNode);

    void visitWrapper(TreeOwner owner, Draw draw, OutlineShape shape, NodePaint paint);
}
