/*
 * Holds the suspended state of PointerGestureFunction.resume between resumptions: the ref holder,
 * the state, the callback, the pointer source, the last result and the label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class ResumeFlowContinuation extends ContinuationImpl {
    public Ref.ObjectRef holder;
    public ResumeState state;
    public Function1 callback;
    public AwaitPointerEventScope source;
    public Object result;
    public int label;
    
    public ResumeFlowContinuation(final Continuation continuation) {
        super(continuation);
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the top bit of label marks this re-entry as a resume. The other arguments are
        // passed as null or 0.
        this.label |= Integer.MIN_VALUE;
        return PointerGestureFunction.resume(null, null, 0L, null, this);
    }
}
