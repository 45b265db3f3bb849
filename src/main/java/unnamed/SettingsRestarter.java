package unnamed;

import kotlin.jvm.functions.Function0;

/** A printer screen composable's restart lambda: the composer hands out no restart scope, so it is never run. */
public final class SettingsRestarter {
    public SettingsRestarter(PrinterUiState state, PrinterSetupModel controller, Function0 onBack, int changed) {
    }
}
