// Compile-only stand-in for Compose UI's node helpers (requireCoordinator, MutableVector pop).
package unnamed;

public final class NodeUtils {
    private NodeUtils() {
    }

    public static Object requireCoordinator(Object node, int kind) {
        return null;
    }

    public static Modifier.Node pop(MutableVector stack) {
        if (stack == null || stack.size == 0) {
            return null;
        }
        return (Modifier.Node) stack.content[--stack.size];
    }
}
