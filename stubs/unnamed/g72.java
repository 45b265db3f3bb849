package unnamed;

// Stands in for kotlinx.serialization's Encoder/CompositeEncoder (obfuscated name; compile-only): a = beginCollection,
// q = encodeSerializableElement, v = endStructure.
public interface g72 {
    g72 a(j12 descriptor);

    void q(j12 descriptor, int index, gv0 serializer, Object value);

    void v(j12 descriptor);
}
