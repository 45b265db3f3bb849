// Compile-only stand-in for androidx.core's WindowInsetsCompat under its R8 name (a = impl; a(...) = insetInsets).
package unnamed;

public class dq2 {
    public bq2 a;

    public static tp0 a(tp0 insets, int left, int top, int right, int bottom) {
        return insets;
    }
}
