package unnamed;

import kotlin.jvm.functions.Function0;

/** Sets the remove dialog's flag: kind 0 closes it, kind 1 ("Remove this printer") opens it. */
public final class DialogDismiss implements Function0 {
    private final MutableState showDialog;
    private final int kind;

    public DialogDismiss(MutableState showDialog, int kind) {
        this.showDialog = showDialog;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        showDialog.setValue(kind == 1);
        return kotlin.Unit.INSTANCE;
    }
}
