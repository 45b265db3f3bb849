// Compile-only stand-in for Compose's MeasureScope.
package unnamed;

public interface MeasureScope extends IntrinsicMeasureScope {
    LayoutDirection getLayoutDirection();

    MeasureResult layout(int width, int height, java.util.Map alignmentLines, Object placementBlock);
}
