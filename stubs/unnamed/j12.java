package unnamed;

// Stands in for kotlinx.serialization's SerialDescriptor (obfuscated name; compile-only).
public interface j12 {
}
