// Compile-only stand-in for androidx.core's WindowInsetsCompat.BuilderImpl.
package unnamed;

public abstract class BuilderImpl {
    public final WindowInsetsCompat insets;

    public BuilderImpl(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    /**
     * Ignores both arguments, so build returns the insets unchanged, while androidx's builders
     * apply them.
     */
    public void setInsets(int type, Insets insets) {
    }

    public WindowInsetsCompat build() {
        return insets;
    }
}
