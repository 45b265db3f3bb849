/*
 * Continuation for a suspending dispatcher call: invokeSuspend records the resumed value, sets bit
 * 31 of labelBits, and calls dispatcher.call again with null and itself; state is not touched
 * here.
 */
package unnamed;

public final class SuspendSwitchContinuation extends ContinuationImpl {
    public SuspendSwitchState state;
    public Object resultValue;
    public int labelBits;
    public final SuspendSwitchReceiver dispatcher;

    public SuspendSwitchContinuation(SuspendSwitchReceiver dispatcher, ContinuationImpl completion) {
        super(completion);
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object token) {
        resultValue = token;
        labelBits |= 0x80000000;
        return dispatcher.call(null, this);
    }
}
