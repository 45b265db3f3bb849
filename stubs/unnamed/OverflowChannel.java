// Compile-only stand-in for kotlinx-coroutines' ConflatedBufferedChannel.
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

public class OverflowChannel extends BufferedChannel {
    public OverflowChannel(int capacity, BufferOverflow policy) {
        // The overflow policy is ignored here, whereas kotlinx's channel drops values by it when
        // full.
        super(capacity);
    }
}
