package unnamed;

// Stands in for kotlinx.coroutines' ChannelIterator of a BufferedChannel (compile-only).
public final class ChannelCursor {
    public final BufferedChannel channel;

    public ChannelCursor(BufferedChannel channel) {
        this.channel = channel;
    }
}
