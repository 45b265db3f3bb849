package unnamed;

// Stands in for a compose-runtime snapshot state read by snapshotFlow's producer (compile-only).
public interface ObservedState {
}
