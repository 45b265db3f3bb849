package unnamed;

// Stands in for Gson's JsonElement (obfuscated name; compile-only).
public abstract class ot0 {
}
