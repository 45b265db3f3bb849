package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Pairs a continuation with a callback. The constructor takes the continuation first.
 */
public final class PairHolder {

    public final Function1 callback;
    public final CancellableContinuationImpl continuation;

    public PairHolder(CancellableContinuationImpl cancellableContinuationImpl, Function1 activityCallback) {
        this.callback = activityCallback;
        this.continuation = cancellableContinuationImpl;
    }
}
