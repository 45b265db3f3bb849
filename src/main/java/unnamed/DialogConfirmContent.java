/*
 * Draws one text button with the shared cancel label; a tap runs DialogDismiss with kind 0, which
 * sets the dialog's flag to false and so closes it.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** The remove dialog's "Cancel" button. */
public final class DialogConfirmContent implements Function2 {
    private final MutableState showDialog;

    public DialogConfirmContent(MutableState showDialog, int kind) {
        this.showDialog = showDialog;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Widgets.textButton(new DialogDismiss(showDialog, 0), null, true, null, null, null, PrinterUi.CANCEL_LABEL,
                (Composer) composer, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
