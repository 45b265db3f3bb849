// Compile-only stand-in for compose-runtime-saveable's holder of LocalSaveableStateRegistry.
package unnamed;

public final class SaveableStateRegistryKt {
    public static final CompositionLocal LocalSaveableStateRegistry = new CompositionLocal(composer -> null);

    private SaveableStateRegistryKt() {
    }
}
