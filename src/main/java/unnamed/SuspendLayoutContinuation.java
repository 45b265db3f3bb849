package unnamed;

public final class SuspendLayoutContinuation extends ContinuationImpl {

    public rl0 state;
    public Object result;
    public int label;
    public final rl0 receiver;

    public SuspendLayoutContinuation(rl0 receiver, ContinuationImpl completion) {
        super(completion);
        this.receiver = receiver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= -2147483648;
        return this.receiver.b(0.0F, this);
    }
}
