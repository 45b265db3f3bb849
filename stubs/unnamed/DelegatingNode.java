// Compile-only stand-in for Compose UI's DelegatingNode.
package unnamed;

public class DelegatingNode extends Modifier.Node {
    public Modifier.Node delegate;
}
