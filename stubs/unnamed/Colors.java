// Compile-only stand-in for material3's color holder as RenderLambda passes it.
package unnamed;

public class Colors {
}
