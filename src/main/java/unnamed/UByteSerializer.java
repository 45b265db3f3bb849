package unnamed;

public final class UByteSerializer implements Serializer {
    public static final UByteSerializer INSTANCE = new UByteSerializer();
    public static final PrimitiveDescriptor UBYTE_DESCRIPTOR = Preconditions.primitive(PrimitiveKind.BYTE, "kotlin.UByte");

    @Override
    public final Object deserialize(JsonReader decoder) {
        // The value travels as one signed byte and UByte wraps the same bits, so 200 is carried as
        // -56.
        final byte data = decoder.decodeInlineElement(UBYTE_DESCRIPTOR).decodeByte();
        return new UByte(data);
    }

    @Override
    public final Descriptor getDescriptor() {
        return UBYTE_DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        byte data = ((UByte) obj).data;
        encoder.encodeInline(UBYTE_DESCRIPTOR).encodeByte(data);
    }
}
