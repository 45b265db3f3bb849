// Stand-in for Compose's ScopeUpdateScope: the composer re-runs the root and hands out none (always null).
package unnamed;

public class RestartScope {
    public Object updateBlock;
}
