// Compile-only stand-in for compose-ui-graphics' DrawContext as ConditionalDrawAction uses it: the size, the canvas
// and the transform of a withTransform block.
package unnamed;

public class DrawTransformHolder {
    public Object transform;

    public long getSize() {
        return 0L;
    }

    public Canvas getCanvas() {
        return new Canvas();
    }

    // The canvas of a draw context: save() saves its state.
    public static class Canvas {
        public void save() {
        }
    }
}
