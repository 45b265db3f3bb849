package unnamed;

// Stands in for kotlinx.serialization.KSerializer in the renamed form the first commit's serializer copies implement
// (compile-only: their decoder/encoder calls do not match the served API).
public interface Serializer {
    Object deserialize(JsonReader decoder);

    Descriptor getDescriptor();

    void serialize(Encoder encoder, Object value);
}
