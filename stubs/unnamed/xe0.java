// Compile-only stand-in for an Image/Icon-like composable under its R8 name, as RenderTask restarts it (compile-only: composes nothing).
package unnamed;

public final class xe0 {
    private xe0() {
    }

    public static void a(Host modifier, Context2 arrangement, ke painter, int x, int y, Paint2 paint, kotlin.Function content,
            Canvas2 composer, int changed) {
    }
}
