// Compile-only stand-in for Compose's Alignment (align a size in a space, packed IntSize/IntOffset), and its
// Vertical alignment as RowMeasurePolicy reads it (a BiasAlignment.Vertical: the bias).
package unnamed;

public interface Alignment {
    long align(long size, long space, LayoutDirection layoutDirection);

    class Vertical {
        public float bias;
    }
}
