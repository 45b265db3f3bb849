package unnamed;

// Compile-only stand-in for kotlinx-serialization-json's JsonElement (a JsonObject entry's value).
public abstract class DataElement {
}
