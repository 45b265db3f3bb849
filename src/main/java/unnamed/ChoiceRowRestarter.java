package unnamed;

import kotlin.jvm.functions.Function1;

/** A printer screen composable's restart lambda: the composer hands out no restart scope, so it is never run. */
public final class ChoiceRowRestarter {
    public ChoiceRowRestarter(java.util.List options, Object selected, Function1 label, Function1 onSelect, int changed) {
    }
}
