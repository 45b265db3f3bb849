package unnamed;

// Stands in for kotlinx.coroutines' ProducerScope/SendChannel as a frame local (compile-only).
public interface SendChannelState {
}
