/*
 * A continuation frame that holds the collector, producer scope, label and last result for
 * ChannelFlows.collectInto. On resume it stores the result, sets the label's top bit, and calls
 * collectInto again with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.flow.FlowCollector;

public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public FlowCollector collector;
    public ProducerScope channelState;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ChannelFlows.collectInto(null, null, null, null, this);
    }

    public SuspendContinuation(Continuation completion) {
        super(completion);
    }
}
