/*
 * Continuation for a suspending call on receiver: invokeSuspend saves the result, sets the sign
 * bit of label, and re-enters receiver.call with 0.0F and this continuation.
 */
package unnamed;

public final class SuspendLayoutContinuation extends ContinuationImpl {

    public SuspendLayoutReceiver state;
    public Object result;
    public int label;
    public final SuspendLayoutReceiver receiver;

    public SuspendLayoutContinuation(SuspendLayoutReceiver receiver, ContinuationImpl completion) {
        super(completion);
        this.receiver = receiver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= -2147483648;
        return this.receiver.call(0.0F, this);
    }
}
