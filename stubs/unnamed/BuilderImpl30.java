// Compile-only stand-in for androidx.core's WindowInsetsCompat.BuilderImpl30.
package unnamed;

public class BuilderImpl30 extends BuilderImpl {
    public BuilderImpl30(WindowInsetsCompat insets) {
        super(insets);
    }
}
