package unnamed;

// Stands in for kotlinx.coroutines' ChannelIterator as a frame local of emitAllImpl (compile-only).
public interface ScanBuffer {
}
