// Compile-only stand-in for androidx.core's Insets (NONE).
package unnamed;

public class EdgeInsets {
    public static final EdgeInsets NONE = new EdgeInsets();
}
