/*
 * Resumes PairingManager.clearPairingState after suspension by storing the result, setting the top
 * bit of label and calling that method again with itself.
 */
package unnamed;

public final class SuspendingCallContinuation extends ContinuationImpl {

    public final PairingManager target;
    public Object result;
    public int label;

    public SuspendingCallContinuation(PairingManager builder, ContinuationImpl continuation) {
        super(continuation);
        this.target = builder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.target.clearPairingState(this);
    }
}
