package unnamed;

import kotlin.jvm.internal.Ref;

/**
 * Suspension frame that keeps locals and the label across a suspended call.
 */
public final class SuspendResultContinuation extends ContinuationImpl2 {

    public Ref.ObjectRef holder;
    public TaskHandle task;
    public ContinuationImpl inner;
    public Object result;
    public int label;

    public SuspendResultContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override // unnamed.ContinuationImpl2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit on the label marks this frame as resuming, so the callee continues
        // instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return Objects2.suspendCall(null, null, this);
    }
}
