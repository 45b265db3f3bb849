// Compile-only stand-in for compose-ui-geometry's Rect.
package unnamed;

/**
 * Without an equals override, equal rectangles compare unequal, unlike Compose's data class Rect.
 */
public final class BoundsRect {
    public static final BoundsRect ZERO = new BoundsRect(0F, 0F, 0F, 0F);
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public BoundsRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
