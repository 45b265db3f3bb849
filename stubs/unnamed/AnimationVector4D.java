// Compile-only stand-in for compose-animation's AnimationVector4D.
package unnamed;

public final class AnimationVector4D {
    public AnimationVector4D(float v1, float v2, float v3, float v4) {
    }
}
