// Compile-only stand-in for Compose's Alignment (align a size in a space, packed IntSize/IntOffset).
package unnamed;

public interface Aligner {
    long align(long size, long space, LayoutDirectionHolder layoutDirection);
}
