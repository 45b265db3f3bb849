// Compile-only stand-in for Compose's LayoutModifierNode.
package unnamed;

public interface LayoutModifierNode {
    MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints);
}
