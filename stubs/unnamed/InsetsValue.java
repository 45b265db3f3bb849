// Compile-only stand-in for androidx.core's Insets.
package unnamed;

public final class InsetsValue {
    public static InsetsValue from(android.graphics.Insets insets) {
        return new InsetsValue();
    }
}
