package unnamed;

import kotlin.Unit;

import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.flow.FlowCollector;

// Stands in for kotlinx.coroutines' ChannelFlow.collectToFun as SuspendContinuation re-enters it
// (compile-only: completes at once).
public final class ChannelFlows {
    private ChannelFlows() {
    }

    public static Object collectInto(Object flow, FlowCollector collector, ProducerScope channel, Object extra,
            ContinuationImpl frame) {
        return Unit.INSTANCE;
    }
}
