// Compile-only stand-in for androidx.core's WindowInsetsCompat (insets = its impl; insetInsets).
package unnamed;

public class WindowInsetsCompat {
    public WindowInsetsImpl insets;

    public static Insets insetInsets(Insets insets, int left, int top, int right, int bottom) {
        return insets;
    }
}
