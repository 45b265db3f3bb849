// Compile-only stand-in for kotlinx-coroutines' BufferedChannel.
package unnamed;

public class BufferChannel {
    public BufferChannel(int capacity) {
    }
}
