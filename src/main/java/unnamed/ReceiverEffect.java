package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The search step's clean-up when it leaves the screen: the running scan's teardown (scanState), if any. */
public final class ReceiverEffect implements Function1 {
    private final MutableState scanState;

    public ReceiverEffect(Context context, int kind, MutableState scanState) {
        this.scanState = scanState;
    }

    @Override
    public Object invoke(Object scope) {
        return (DisposableResult) () -> {
            Object teardown = scanState.getValue();
            if (teardown instanceof Function0) {
                ((Function0) teardown).invoke();
            }
        };
    }
}
