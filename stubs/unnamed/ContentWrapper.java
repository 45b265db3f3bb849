// Compile-only stand-in for a material3 composable slot type (ContentLambda, ParameterizedLambda).
package unnamed;

public class ContentWrapper {
}
