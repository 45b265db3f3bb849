// Compile-only stand-in for Compose's LayoutDirection as RenderLambda passes it.
package unnamed;

public class LayoutDirection {
}
