// Compile-only stand-in for Compose's FocusRequesterModifierNode (a Modifier.Node interface).
package unnamed;

public interface FocusRequesterModifierNode {
}
