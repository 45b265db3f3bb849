package unnamed;

import kotlin.coroutines.Continuation;

// The state-machine frame of ConditionalFlowCollector.emit in its dropWhile mode (kotlinx-coroutines' dropWhile).
public final class DropStep extends ContinuationImpl {
    public Object result;
    public int label;
    public ConditionalFlowCollector collector;
    public Object pendingValue;
    private final ConditionalFlowCollector owner;

    public DropStep(ConditionalFlowCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
