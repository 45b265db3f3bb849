package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The remove dialog's confirm button (kind 0: closes the dialog and removes the printer), or the printer screen's
 * restart lambda (kind 2: the composer hands out no restart scope, so it is never run).
 */
public final class ScreenPiece implements Function2 {
    private final int kind;
    private final PrinterSetupModel model;
    private final MutableState showDialog;

    public ScreenPiece(PrinterSetupModel model, int kind, MutableState showDialog) {
        this.kind = kind;
        this.model = model;
        this.showDialog = showDialog;
    }

    public ScreenPiece(int changed, int kind, PrinterSetupModel model, Function0 onBack) {
        this.kind = kind;
        this.model = model;
        this.showDialog = null;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (kind == 0) {
            Widgets.textButton(() -> {
                showDialog.setValue(false);
                return model.remove();
            }, null, true, null, null, null, PrinterUi.REMOVE_LABEL, (Composer) composer, 0, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
