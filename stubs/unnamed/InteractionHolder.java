// Compile-only stand-in for compose-foundation's MutableInteractionSource as a parameter (ParameterizedLambda).
package unnamed;

public class InteractionHolder {
}
