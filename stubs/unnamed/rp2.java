// Compile-only stand-in for androidx.core's WindowInsetsCompat.BuilderImpl20 under its R8 name.
package unnamed;

public class rp2 extends up2 {
    public rp2(dq2 insets) {
        super(insets);
    }
}
