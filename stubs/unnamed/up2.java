// Compile-only stand-in for androidx.core's WindowInsetsCompat.BuilderImpl under its R8 name (c = setInsets, b = build).
package unnamed;

public abstract class up2 {
    public final dq2 insets;

    public up2(dq2 insets) {
        this.insets = insets;
    }

    public void c(int type, tp0 insets) {
    }

    public dq2 b() {
        return insets;
    }
}
