// Compile-only stand-in for Compose's Shape as a parameter (ParameterizedLambda).
package unnamed;

public class ShapeHolder {
}
