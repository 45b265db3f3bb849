package unnamed;

// Stands in for Gson's TypeAdapter (compile-only).
public abstract class TypeAdapter {
}
