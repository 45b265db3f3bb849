// Stand-in for Compose's Shape (not drawn).
package unnamed;

public final class ShapeSpec {
}
