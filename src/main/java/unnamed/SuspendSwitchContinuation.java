package unnamed;

public final class SuspendSwitchContinuation extends ContinuationImpl {
    public fs0 state;
    public Object resultValue;
    public int labelBits;
    public final ss0 dispatcher;

    public SuspendSwitchContinuation(ss0 dispatcher, ContinuationImpl completion) {
        super(completion);
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object token) {
        resultValue = token;
        labelBits |= 0x80000000;
        return dispatcher.a(null, this);
    }
}
