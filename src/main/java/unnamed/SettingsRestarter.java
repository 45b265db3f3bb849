package unnamed;

/** A printer screen composable's restart lambda: the composer hands out no restart scope, so it is never run. */
public final class SettingsRestarter {
    public SettingsRestarter(PrinterUiState state, PrinterSetupModel controller, Fn0 onBack, int changed) {
    }
}
