// Compile-only stand-in for androidx.core's WindowInsetsCompat.Impl30.
package unnamed;

public class Impl30 extends WindowInsetsImpl {
    public Impl30() {
        super(null);
    }
}
