package unnamed;

// Stands in for kotlinx.coroutines' ReceiveChannel as ChannelCoroutine implements it (compile-only).
public interface InboundChannel {
    ChannelCursor iterator();

    Object selectReceive(ReceiveBlock block);

    Object pollValue();

    Object selectReceiveOrNull(ReceiveWaiter waiter);
}
