package unnamed;

// Stands in for kotlinx.coroutines' ChannelIterator of a BufferedChannel (compile-only).
public final class ChannelCursor {
    public final AckChannel channel;

    public ChannelCursor(AckChannel channel) {
        this.channel = channel;
    }
}
