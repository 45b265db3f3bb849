// Stand-in for Compose's ScopeUpdateScope under the name MainActivity uses (see RestartScope).
package unnamed;

public class UpdateScope extends RestartScope {
    public Object block;
}
