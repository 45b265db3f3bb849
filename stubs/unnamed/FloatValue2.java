// Compile-only stand-in for compose-animation's AnimationVector2D.
package unnamed;

public final class FloatValue2 {
    public FloatValue2(float v1, float v2) {
    }
}
