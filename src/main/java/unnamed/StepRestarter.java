package unnamed;

/** A printer screen composable's restart lambda: the composer hands out no restart scope, so it is never run. */
public final class StepRestarter {
    public StepRestarter(PrinterUiState state, PrinterSetupModel model, int changed, int kind) {
    }
}
