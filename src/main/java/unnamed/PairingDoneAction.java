package unnamed;

import io.alviria.printer.MainActivity;

/**
 * Kind 5: pairing is done. Opened from the POS page (not the task root), MainActivity finishes
 * and the page shows again; otherwise it goes on to the printer list.
 */
public final class PairingDoneAction implements Action {
    public final MainActivity activity;
    public final int kind;
    public final MutableState route;

    public PairingDoneAction(MainActivity activity, int kind, MutableState route) {
        this.activity = activity;
        this.kind = kind;
        this.route = route;
    }

    @Override
    public Object run() {
        MainActivity activity = this.activity;
        if (!activity.isTaskRoot()) {
            activity.finish();
        } else {
            this.route.setValue(ScanRoute.INSTANCE);
        }
        return mk2.a;
    }
}
