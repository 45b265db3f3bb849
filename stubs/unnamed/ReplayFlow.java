// Compile-only stand-in for kotlinx-coroutines' SharedFlowImpl.
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

public final class ReplayFlow {
    public ReplayFlow(int replay, int bufferCapacity, BufferOverflow policy) {
    }
}
