/*
 * Resumption point for a suspending call. It stores the delivered result, sets the top bit of
 * label and re-enters SuspendResultFunction.call with itself, while its other fields keep values
 * between suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;

public final class SuspendResultContinuation extends ContinuationImpl {

    public Ref.ObjectRef holder;
    public TaskHandle task;
    public ContinuationImpl inner;
    public Object result;
    public int label;

    public SuspendResultContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return SuspendResultFunction.call(null, null, this);
    }
}
