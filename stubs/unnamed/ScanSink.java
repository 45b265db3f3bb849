package unnamed;

// Stands in for kotlinx.coroutines' ReceiveChannel as a frame local of emitAllImpl (compile-only).
public interface ScanSink {
}
