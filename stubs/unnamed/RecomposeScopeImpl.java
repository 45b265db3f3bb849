// Stand-in for Compose's RecomposeScopeImpl as endRestartGroup hands it out (block = the restart lambda): the
// composer re-runs the root and hands out none (always null).
package unnamed;

public class RecomposeScopeImpl {
    public Object block;
}
