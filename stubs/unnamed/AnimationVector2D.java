// Compile-only stand-in for compose-animation's AnimationVector2D.
package unnamed;

public final class AnimationVector2D {
    public AnimationVector2D(float v1, float v2) {
    }
}
