// Compile-only stand-in for Compose's TransformOrigin.Center holder under its R8 name.
package unnamed;

public final class ch2 {
    public static final int c = 0;

    private ch2() {
    }
}
