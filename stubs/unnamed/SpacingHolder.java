// Compile-only stand-in for a spacing parameter (ParameterizedLambda).
package unnamed;

public class SpacingHolder {
}
