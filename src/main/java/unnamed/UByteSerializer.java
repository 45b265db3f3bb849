/*
 * kotlinx.serialization serializer that writes a UByteBox as one inline byte under a primitive
 * BYTE descriptor named kotlin.UByte, and reads that byte back into a new UByteBox. INSTANCE is
 * the shared serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class UByteSerializer implements KSerializer {
    public static final UByteSerializer INSTANCE = new UByteSerializer();
    public static final PrimitiveDescriptor UBYTE_DESCRIPTOR = Preconditions.primitive(PrimitiveKind.BYTE.INSTANCE, "kotlin.UByte");

    @Override
    public final Object deserialize(Decoder decoder) {
        // The byte is taken as decoded, with no sign conversion, so the bit pattern written by
        // serialize comes back unchanged.
        final byte data = decoder.decodeInline(UBYTE_DESCRIPTOR).decodeByte();
        return new UByteBox(data);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return UBYTE_DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Any value that is not a UByteBox throws ClassCastException here, before anything is
        // written.
        byte data = ((UByteBox) value).data;
        encoder.encodeInline(UBYTE_DESCRIPTOR).encodeByte(data);
    }
}
