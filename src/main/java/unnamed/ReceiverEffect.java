package unnamed;

import android.content.Context;

/** The search step's clean-up when it leaves the screen: the running scan's teardown (scanState), if any. */
public final class ReceiverEffect implements Fn1 {
    private final MutableState scanState;

    public ReceiverEffect(Context context, int kind, MutableState scanState) {
        this.scanState = scanState;
    }

    @Override
    public Object invoke(Object scope) {
        return (DisposableResult) () -> {
            Object teardown = scanState.getValue();
            if (teardown instanceof Action) {
                ((Action) teardown).run();
            }
        };
    }
}
