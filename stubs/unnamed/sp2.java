// Compile-only stand-in for androidx.core's WindowInsetsCompat.BuilderImpl29 under its R8 name.
package unnamed;

public class sp2 extends up2 {
    public sp2(dq2 insets) {
        super(insets);
    }
}
