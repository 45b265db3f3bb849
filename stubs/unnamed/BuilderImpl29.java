// Compile-only stand-in for androidx.core's WindowInsetsCompat.BuilderImpl29.
package unnamed;

public class BuilderImpl29 extends BuilderImpl {
    public BuilderImpl29(WindowInsetsCompat insets) {
        super(insets);
    }
}
