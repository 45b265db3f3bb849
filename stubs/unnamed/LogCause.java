package unnamed;

// Stands in for the cause/marker argument of a logger call (compile-only).
public interface LogCause {
}
