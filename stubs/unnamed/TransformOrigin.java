// Compile-only stand-in for Compose's TransformOrigin (its Center).
package unnamed;

public final class TransformOrigin {
    public static final int CENTER = 0;

    private TransformOrigin() {
    }
}
