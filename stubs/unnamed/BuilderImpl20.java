// Compile-only stand-in for androidx.core's WindowInsetsCompat.BuilderImpl20.
package unnamed;

public class BuilderImpl20 extends BuilderImpl {
    public BuilderImpl20(WindowInsetsCompat insets) {
        super(insets);
    }
}
