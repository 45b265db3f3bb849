package unnamed;

import kotlin.coroutines.Continuation;

// The state-machine frame of ConditionalFlowCollector.emit in its snapshot-produce mode.
public final class SnapshotStep extends ContinuationImpl {
    public Object result;
    public int label;
    public ContinuationCollector downstream;
    private final ConditionalFlowCollector owner;

    public SnapshotStep(ConditionalFlowCollector owner, Continuation completion) {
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
