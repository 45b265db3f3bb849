package unnamed;

// Stands in for kotlinx.serialization.json.JsonElement (obfuscated name; compile-only).
public abstract class nt0 {
}
