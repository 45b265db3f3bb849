package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function1;

/** A found printer tapped: it is marked, paired when needed, and its address goes into the settings. */
public final class SelectPrinterAction implements Function1 {
    private final Context context;
    private final PrinterSetupModel model;
    private final MutableState selectedId;

    public SelectPrinterAction(Scope scope, Context context, PrinterSetupModel model, MutableState scanState,
            MutableState selectedId) {
        this.context = context;
        this.model = model;
        this.selectedId = selectedId;
    }

    @Override
    public Object invoke(Object printer) {
        FoundPrinter found = (FoundPrinter) printer;
        selectedId.setValue(found.id);
        model.choose(context, found);
        return kotlin.Unit.INSTANCE;
    }
}
