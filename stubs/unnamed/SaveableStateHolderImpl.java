// Compile-only stand-in for compose-runtime-saveable's SaveableStateHolderImpl (savedStates = saved states by key).
package unnamed;

public class SaveableStateHolderImpl {
    public final java.util.Map savedStates = new java.util.HashMap();
}
