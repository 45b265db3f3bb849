// Compile-only stand-in for compose-foundation's Arrangement.Horizontal under its R8 name (a = spacing, g = arrange).
package unnamed;

public interface ie {
    float a();

    void g(j30 density, int totalSize, int[] sizes, LayoutDirectionHolder layoutDirection, int[] outPositions);
}
