// Compile-only stand-in for androidx.core's WindowInsetsCompat (its impl).
package unnamed;

public class InsetsCompat {
    public WindowInsetsImpl insets;
}
