package unnamed;

// Compile-only stand-in for a kotlinx-coroutines Channel as SuspendStateTask kind 0 reads it.
public class EventChannel {
    public EventChannelIterator iterator() {
        return new EventChannelIterator();
    }

    // tryReceive: a ChannelFailure when nothing is buffered.
    public Object tryReceiveLatest() {
        return new ChannelFailure();
    }
}
