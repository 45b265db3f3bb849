// Compile-only stand-in for compose-runtime-saveable's SaveableStateRegistryImpl.
package unnamed;

/**
 * Keeps only its constructor arguments and has none of the real registry's methods.
 */
public class SaveableStateRegistryImpl {
    public final java.util.Map restored;
    public final Object canBeSaved;

    public SaveableStateRegistryImpl(java.util.Map restored, Object canBeSaved) {
        this.restored = restored;
        this.canBeSaved = canBeSaved;
    }
}
