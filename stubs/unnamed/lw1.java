// Compile-only stand-in for compose-runtime-saveable's LocalSaveableStateRegistry holder under its R8 name.
package unnamed;

public final class lw1 {
    public static final z62 a = new z62();

    private lw1() {
    }
}
