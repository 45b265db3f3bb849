// Compile-only stand-in for a type TreeVisitor names in its callbacks (unidentified library).
package unnamed;

public class NodePaint {
}
