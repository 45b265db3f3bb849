// Compile-only stand-in for compose-animation's AnimationVector3D.
package unnamed;

public final class AnimationVector3D {
    public AnimationVector3D(float v1, float v2, float v3) {
    }
}
