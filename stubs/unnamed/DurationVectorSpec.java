// Compile-only stand-in for animation-core's VectorizedDurationBasedAnimationSpec.
package unnamed;

public interface DurationVectorSpec extends VectorSpec {
    int getDurationMillis();

    int getRepeatDelayMillis();
}
