// Stand-in for Compose's node property setters (ComposeUiNode.SetMeasurePolicy, SetModifier, ...).
package unnamed;

public interface NodeSetter {
    void set(android.view.View node, Object value);
}
