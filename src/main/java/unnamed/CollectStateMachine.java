/*
 * Holds the suspended state of CollectStateKt.collect between resumptions: the collect state, the
 * sink, the last result and the label.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class CollectStateMachine extends ContinuationImpl {
    public CollectState state;
    public FlowCollector sink;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the top bit of label before re-entering collect with this object marks the call
        // as a resume, not a fresh start.
        this.label |= Integer.MIN_VALUE;
        return CollectStateKt.collect(null, null, this);
    }

    public CollectStateMachine(final Continuation continuation) {
        super(continuation);
    }
}
