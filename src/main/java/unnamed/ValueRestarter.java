package unnamed;

/** A printer screen composable's restart lambda: the composer hands out no restart scope, so it is never run. */
public final class ValueRestarter {
    public ValueRestarter(int changed, int kind, Object value) {
    }
}
