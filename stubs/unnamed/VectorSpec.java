// Compile-only stand-in for animation-core's VectorizedAnimationSpec.
package unnamed;

public interface VectorSpec {
    boolean isInfinite();

    long getDurationNanos(AnimationValue initialValue, AnimationValue targetValue, AnimationValue initialVelocity);

    AnimationValue getValueFromNanos(long playTimeNanos, AnimationValue initialValue, AnimationValue targetValue, AnimationValue initialVelocity);

    AnimationValue getVelocityFromNanos(long playTimeNanos, AnimationValue initialValue, AnimationValue targetValue, AnimationValue initialVelocity);
}
