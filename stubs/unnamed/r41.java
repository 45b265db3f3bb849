// Compile-only stand-in for Compose's MeasureScope under its R8 name (t = layout).
package unnamed;

public interface r41 extends wq0 {
    LayoutDirectionHolder getLayoutDirection();

    q41 t(int width, int height, java.util.Map alignmentLines, Object placementBlock);
}
