// Compile-only stand-in for compose-runtime-saveable's SaveableStateHolderImpl under its R8 name (a = saved states by key).
package unnamed;

public class hw1 {
    public final java.util.Map a = new java.util.HashMap();
}
