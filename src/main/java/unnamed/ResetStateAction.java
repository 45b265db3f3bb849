/*
 * No-argument action that makes one controller call chosen by kind, then puts the state holder
 * back to the idle marker and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetStateAction extends Lambda implements Function0 {

    public final int kind;
    public final StateHolder state;
    public final Controller controller;

    public ResetStateAction(StateHolder holder, Controller controller, int kind) {
        super(0);
        this.kind = kind;
        this.state = holder;
        this.controller = controller;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        IdleMarker idle = IdleMarker.INSTANCE;
        StateHolder holder = this.state;
        Controller target = this.controller;
        // 0 dismisses, 1 closes with false, 2 skips and any other kind cancels.
        switch (kind) {
            case 0:
                target.dismiss();
                break;
            case 1:
                target.close(false);
                break;
            case 2:
                target.skip();
                break;
            default:
                target.cancel();
                break;
        }
        // Runs after every branch; if the controller call throws, the state is left unchanged.
        holder.current.setValue(idle);
        return unit;
    }
}
