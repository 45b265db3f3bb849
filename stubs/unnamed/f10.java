package unnamed;

// Stands in for kotlinx.serialization's Decoder (obfuscated name; compile-only).
public interface f10 {
}
