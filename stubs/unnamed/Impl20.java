// Compile-only stand-in for androidx.core's WindowInsetsCompat.Impl20.
package unnamed;

public class Impl20 extends WindowInsetsImpl {
    public Impl20() {
        super(null);
    }
}
