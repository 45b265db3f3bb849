// Compile-only stand-in for kotlinx.collections.immutable's ModificationResult (new node, size change).
package unnamed;

public class ModificationResult {
    public Object node;
    public int sizeDelta;
}
