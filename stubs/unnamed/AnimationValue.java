// Compile-only stand-in for animation-core's AnimationVector.
package unnamed;

public class AnimationValue {
}
