// Compile-only stand-in for Compose's RecomposeScopeImpl under its R8 name (d = the restart block; see RestartScope).
package unnamed;

public class fq1 extends RestartScope {
    public Object d;
}
