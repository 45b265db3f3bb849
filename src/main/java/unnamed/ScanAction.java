package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function0;

/** Starts the search for printers of the picked connection (network sweep, USB devices, Bluetooth discovery). */
public final class ScanAction implements Function0 {
    private final PrinterSetupModel model;
    private final MutableState scanState;
    private final ConnectionType connection;
    private final Context context;

    public ScanAction(PrinterSetupModel model, Scope scope, MutableState scanState, ConnectionType connection,
            Context context) {
        this.model = model;
        this.scanState = scanState;
        this.connection = connection;
        this.context = context;
    }

    /** A Bluetooth search replaces the running one; scanState holds what stops it. */
    @Override
    public Object invoke() {
        if (connection == ConnectionType.BLUETOOTH) {
            Object running = scanState.getValue();
            if (running instanceof Function0) {
                ((Function0) running).invoke();
            }
            scanState.setValue(model.scanBluetooth(context));
        } else {
            model.scan(context);
        }
        return kotlin.Unit.INSTANCE;
    }
}
