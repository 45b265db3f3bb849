package unnamed;

import io.alviria.printer.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 5: pairing is done. Opened from the POS page (not the task root), MainActivity finishes
 * and the page shows again; otherwise it goes on to the printer list.
 */
public final class PairingDoneAction implements Function0 {
    public final MainActivity activity;
    public final int kind;
    public final MutableState route;

    public PairingDoneAction(MainActivity activity, int kind, MutableState route) {
        this.activity = activity;
        this.kind = kind;
        this.route = route;
    }

    @Override
    public Object invoke() {
        MainActivity activity = this.activity;
        if (!activity.isTaskRoot()) {
            activity.finish();
        } else {
            this.route.setValue(ScanRoute.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
