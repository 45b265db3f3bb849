package unnamed;

// Stands in for kotlinx.coroutines.flow.FlowCollector in the hand-compiled form the first commit's copies call:
// emit with an explicit continuation (compile-only).
public interface ScanObserver {
    Object emit(Object value, Continuation continuation);
}
