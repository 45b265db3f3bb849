package unnamed;

/** The remove dialog's "Cancel" button. */
public final class DialogConfirmContent implements Fn2 {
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
