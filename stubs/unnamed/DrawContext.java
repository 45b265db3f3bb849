// Compile-only stand-in for compose-ui-graphics' DrawContext (size, transform holder, draw) as ConditionalDrawAction uses it.
package unnamed;

public class DrawContext {
    public DrawTransformHolder transformHolder;

    public long getTime() {
        return 0L;
    }

    public void draw(DrawTarget target, DrawParams params) {
    }
}
