/*
 * Serializes a reply that holds a single boolean, watching, as a one-element structure with
 * kotlinx.serialization. The static block builds one descriptor with the field marked optional,
 * and both directions use that shared descriptor. Writing skips the field when it is false unless
 * the encoder asks for defaults. Reading records whether the field arrived and passes that record
 * to the reply's constructor along with the value.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class FrameReplySerializer implements GeneratedSerializer {

    public static final FrameReplySerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        FrameReplySerializer serializer = new FrameReplySerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("io.alviria.printer.net.FrameReply", serializer, 1);
        // The true argument marks the element optional, so input that omits it still decodes.
        pluginDescriptor.addElement("watching", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BooleanSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        FrameReply reply = (FrameReply) value;
        boolean watching = reply.watching;
        SerialDescriptor desc = descriptor;
        CompositeEncoder writer = encoder.beginStructure(desc);
        // False is treated as the default, so it is written only when the format encodes defaults.
        if (writer.shouldEncodeElementDefault(desc, 0) || watching) {
            writer.encodeBooleanElement(desc, 0, watching);
        }
        writer.endStructure(desc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder reader = decoder.beginStructure(desc);
        boolean reading = true;
        boolean watching = false;
        // Set to 1 once watching is read; it stays 0 when the input omits the field, and watching
        // then keeps false.
        int seen = 0;
        while (reading) {
            int index = reader.decodeElementIndex(desc);
            // DECODE_DONE marks the end of the structure.
            if (index == CompositeDecoder.DECODE_DONE) {
                reading = false;
            } else {
                // Index 0 is the only element, so any other index throws UnknownFieldException
                // instead of being skipped.
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                watching = reader.decodeBooleanElement(desc, 0);
                seen = 1;
            }
        }
        reader.endStructure(desc);
        return new FrameReply(seen, watching);
    }
}
