// Compile-only stand-in for Compose's Modifier.Node under its R8 name (q0 = onAttach, r0 = onDetach).
package unnamed;

public class d61 {
    public boolean isAttached;

    public void q0() {
    }

    public void r0() {
    }
}
