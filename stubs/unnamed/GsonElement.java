package unnamed;

// Stands in for Gson's JsonElement (compile-only; named apart from kotlinx-serialization's JsonElement).
public abstract class GsonElement {
}
