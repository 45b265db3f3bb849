package unnamed;

// Stands in for a select-receive clause argument of kotlinx.coroutines' channels (compile-only).
public interface ReceiveBlock {
}
