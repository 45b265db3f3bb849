package unnamed;

// Stands in for kotlinx.serialization's CompositeDecoder (obfuscated name; compile-only).
public interface eu {
}
