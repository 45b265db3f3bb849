package unnamed;

// Stands in for Gson's Gson instance passed to factories (compile-only).
public final class JsonContext {
}
