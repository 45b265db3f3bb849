// Compile-only stand-in for material3's Typography as RenderLambda passes it.
package unnamed;

public class Typography {
}
