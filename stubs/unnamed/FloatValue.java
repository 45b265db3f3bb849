// Compile-only stand-in for compose-animation's AnimationVector1D.
package unnamed;

public final class FloatValue {
    public FloatValue(float v1) {
    }
}
