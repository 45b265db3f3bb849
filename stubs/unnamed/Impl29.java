// Compile-only stand-in for androidx.core's WindowInsetsCompat.Impl29.
package unnamed;

public class Impl29 extends WindowInsetsImpl {
    public Impl29() {
        super(null);
    }
}
