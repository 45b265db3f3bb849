// Compile-only stand-in for compose-animation's AnimationVector3D.
package unnamed;

public final class FloatValue3 {
    public FloatValue3(float v1, float v2, float v3) {
    }
}
