// Compile-only stand-in for animation-core's easings under their R8 name (a = FastOutSlowIn, d = Linear).
package unnamed;

public final class u70 {
    public static final Object a = new Object();
    public static final Object d = new Object();

    private u70() {
    }
}
