// Compile-only stand-in for Compose UI's Modifier.Node.
package unnamed;

public class ModifierNode {
    public int kindSet;
    public int aggregateKindSet;
    public ModifierNode child;
}
