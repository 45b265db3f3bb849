// Compile-only stand-in for compose-animation's Animatable.
package unnamed;

public final class FloatAnimator {
    public FloatAnimator(Object initialValue, Object converter, Object threshold, int flags) {
    }
}
