package unnamed;

// Stands in for the producer block of compose-runtime's snapshotFlow (compile-only).
public interface ValueProducer {
}
