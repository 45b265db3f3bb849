// Compile-only stand-in for compose-runtime-saveable's SaveableStateRegistryImpl under its R8 name.
package unnamed;

public class kw1 {
    public final java.util.Map restored;
    public final Object canBeSaved;

    public kw1(java.util.Map restored, Object canBeSaved) {
        this.restored = restored;
        this.canBeSaved = canBeSaved;
    }
}
