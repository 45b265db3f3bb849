package unnamed;

// Compile-only stand-in for a kotlinx-coroutines ChannelIterator.
public class EventChannelIterator {
    public Object hasNextSuspending(Object continuation) {
        return Boolean.FALSE;
    }

    public Object next() {
        return null;
    }
}
