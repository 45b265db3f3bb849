package unnamed;

import io.alviria.printer.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 5: pairing is done. Opened from the POS page (not the task root), MainActivity finishes
 * and the page shows again; otherwise it goes on to the printer list.
 */
public final class StateCallback implements Function0 {
    public final Object first;
    public final int kind;
    public final Object second;

    public StateCallback(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public Object invoke() {
        MainActivity activity = (MainActivity) this.first;
        if (!activity.isTaskRoot()) {
            activity.finish();
        } else {
            ((MutableState) this.second).setValue(ScanRoute.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
