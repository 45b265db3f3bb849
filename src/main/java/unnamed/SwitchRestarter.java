package unnamed;

import kotlin.jvm.functions.Function1;

/** A printer screen composable's restart lambda: the composer hands out no restart scope, so it is never run. */
public final class SwitchRestarter {
    public SwitchRestarter(String title, String subtitle, boolean checked, Function1 onCheckedChange, int changed) {
    }
}
