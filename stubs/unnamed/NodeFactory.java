// Stand-in for Compose's layout-node constructor: makes the node's view.
package unnamed;

public interface NodeFactory {
    android.view.View create(android.content.Context context);
}
