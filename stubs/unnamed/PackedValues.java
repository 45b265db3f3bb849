// Compile-only stand-in for the shared equals of Compose's packed value classes (Color, TransformOrigin).
package unnamed;

public final class PackedValues {
    private PackedValues() {
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }
}
