package unnamed;

/** A printer screen composable's restart lambda: the composer hands out no restart scope, so it is never run. */
public final class HeaderRestarter {
    public HeaderRestarter(String title, int changed) {
    }
}
