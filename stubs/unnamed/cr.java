// Compile-only stand-in for the R8-merged holder of value-class equals (Color, TransformOrigin): c = equals of two packed values.
package unnamed;

public final class cr {
    private cr() {
    }

    public static boolean c(long a, long b) {
        return a == b;
    }
}
