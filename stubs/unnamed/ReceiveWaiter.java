package unnamed;

// Stands in for a select-receive-or-null clause argument of kotlinx.coroutines' channels (compile-only).
public interface ReceiveWaiter {
}
