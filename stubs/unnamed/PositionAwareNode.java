// Compile-only stand-in for Compose UI's GlobalPositionAwareModifierNode.
package unnamed;

public interface PositionAwareNode {
    void onGloballyPositioned(Object coordinates);
}
