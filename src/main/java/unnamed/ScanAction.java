package unnamed;

import android.content.Context;

/** Starts the search for printers of the picked connection. */
public final class ScanAction implements Fn0 {
    private final PrinterSetupModel model;
    private final Context context;

    public ScanAction(PrinterSetupModel model, Scope scope, MutableValue scanState, ConnectionType connection,
            Context context) {
        this.model = model;
        this.context = context;
    }

    @Override
    public Object invoke() {
        model.scan(context);
        return kotlin.Unit.INSTANCE;
    }
}
