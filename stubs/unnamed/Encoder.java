package unnamed;

// Stands in for kotlinx.serialization's Encoder/CompositeEncoder in the renamed form the copies call (compile-only).
public interface Encoder {
    Encoder beginStructure(Descriptor descriptor);

    void endStructure(Descriptor descriptor);

    boolean shouldEncode(Descriptor descriptor);

    void writeBoolean(Descriptor descriptor, int index, boolean value);

    Encoder encodeInline(Descriptor descriptor);

    void encodeByte(byte value);
}
