// Stand-in for kotlinx flow buffer(capacity) (holder CommonUtils).
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class CommonUtils {
    private CommonUtils() {
    }

    /** capacity -1 conflates: a slow collector sees only the latest value. */
    public static Flow buffered(Flow flow, int capacity) {
        return FlowKt.buffer(flow, capacity, BufferOverflow.SUSPEND);
    }
}
