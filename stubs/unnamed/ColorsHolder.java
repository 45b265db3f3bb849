// Compile-only stand-in for material3's colors parameter (ParameterizedLambda).
package unnamed;

public class ColorsHolder {
}
