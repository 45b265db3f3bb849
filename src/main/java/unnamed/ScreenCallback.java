package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Moves MainActivity to another route. Kind 3: back from editing a printer to the printer list;
 * 4: from the checklist to the printer list; 5: from the checklist to pairing; 6: from the
 * printer list to pairing; 7: from the printer list to the checklist.
 */
public final class ScreenCallback implements Function0 {
    public final MutableState state;
    public final int kind;

    public ScreenCallback(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 3:
            case 4:
                this.state.setValue(ScanRoute.INSTANCE);
                break;
            case 5:
            case 6:
                this.state.setValue(PinRoute.INSTANCE);
                break;
            default:
                this.state.setValue(PrinterListRoute.INSTANCE);
                break;
        }
        return Unit.INSTANCE;
    }
}
