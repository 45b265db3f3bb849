package unnamed;

/**
 * Pairs a continuation with a callback. The constructor takes the continuation first.
 */
public final class PairHolder {

    public final ActivityCallback callback;
    public final CancellableContinuationImpl continuation;

    public PairHolder(CancellableContinuationImpl cancellableContinuationImpl, ActivityCallback activityCallback) {
        this.callback = activityCallback;
        this.continuation = cancellableContinuationImpl;
    }
}
