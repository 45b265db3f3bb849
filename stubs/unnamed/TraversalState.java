// Compile-only stand-in for a Compose node traversal's visitor state (node, cached value).
package unnamed;

public class TraversalState {
    public Modifier.Node node;
    public Object cached;
}
