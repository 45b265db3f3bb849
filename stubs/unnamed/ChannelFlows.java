package unnamed;

import kotlin.Unit;

// Stands in for kotlinx.coroutines' ChannelFlow.collectToFun as the first commit's SuspendContinuation re-enters it
// (compile-only: completes at once).
public final class ChannelFlows {
    private ChannelFlows() {
    }

    public static Object collectInto(Object flow, ValueCollector collector, SendChannelState channel, Object extra,
            ContinuationBase frame) {
        return Unit.INSTANCE;
    }
}
