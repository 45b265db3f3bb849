package unnamed;

// Stands in for kotlinx.serialization.json.JsonElement as CallbackDispatcher tests a value for it (compile-only).
public interface Value {
}
