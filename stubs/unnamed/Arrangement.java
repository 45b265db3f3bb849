// Compile-only stand-in for compose-foundation's Arrangement, as far as its Horizontal interface (spacing,
// arrange) and its Vertical type.
package unnamed;

public final class Arrangement {
    private Arrangement() {
    }

    public interface Horizontal {
        default float getSpacing() {
            return 0f;
        }

        void arrange(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions);
    }

    public interface Vertical {
    }
}
