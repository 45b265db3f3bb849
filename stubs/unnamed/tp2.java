// Compile-only stand-in for androidx.core's WindowInsetsCompat.BuilderImpl30 under its R8 name.
package unnamed;

public class tp2 extends up2 {
    public tp2(dq2 insets) {
        super(insets);
    }
}
