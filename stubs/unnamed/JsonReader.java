package unnamed;

// Stands in for kotlinx.serialization's Decoder in the renamed form the copies call (compile-only).
public interface JsonReader {
    StructureReader beginStructure(Descriptor descriptor);

    JsonReader decodeInlineElement(Descriptor descriptor);

    byte decodeByte();
}
