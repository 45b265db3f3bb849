// Compile-only stand-in for compose-foundation's Arrangement.Horizontal.
package unnamed;

public interface Context2 {
    void arrange(Density density, int totalSize, int[] sizes, LayoutDirectionHolder layoutDirection, int[] outPositions);
}
