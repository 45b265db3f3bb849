// Stand-in for Compose's Shape (not drawn).
package unnamed;

public class Shape {
}
