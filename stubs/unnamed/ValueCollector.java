package unnamed;

// Stands in for kotlinx.coroutines.flow.FlowCollector as a frame local (compile-only).
public interface ValueCollector {
}
