package unnamed;

/** A printer screen composable's restart lambda: the composer hands out no restart scope, so it is never run. */
public final class ChoiceRowRestarter {
    public ChoiceRowRestarter(java.util.List options, Object selected, Fn1 label, Fn1 onSelect, int changed) {
    }
}
