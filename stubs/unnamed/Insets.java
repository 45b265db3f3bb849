// Compile-only stand-in for androidx.core's Insets (NONE, toCompatInsets).
package unnamed;

public class Insets {
    public static final Insets NONE = new Insets();

    public int left;
    public int top;
    public int right;
    public int bottom;

    public static Insets toCompatInsets(android.graphics.Insets insets) {
        return new Insets();
    }
}
