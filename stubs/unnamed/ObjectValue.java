package unnamed;

// Compile-only stand-in for kotlinx-serialization-json's JsonObject as CallbackDispatcher kind 1 tests a value for it.
public abstract class ObjectValue implements Value {
}
