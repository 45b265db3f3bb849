// Compile-only stand-in for kotlinx-coroutines' ConflatedBufferedChannel.
package unnamed;

public class OverflowChannel extends BufferChannel {
    public OverflowChannel(int capacity, OverflowPolicy policy) {
        super(capacity);
    }
}
