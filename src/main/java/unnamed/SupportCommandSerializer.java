package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer of SupportCommand (serial name io.alviria.printer.net.SupportCommand), in the form the serialization plugin
 * generates: id and command are required; args and expiresAt default to null and are written when set.
 */
public final class SupportCommandSerializer implements GeneratedSerializer<SupportCommand> {
    public static final SupportCommandSerializer INSTANCE;
    private static final PluginGeneratedSerialDescriptor DESCRIPTOR;

    static {
        SupportCommandSerializer serializer = new SupportCommandSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("io.alviria.printer.net.SupportCommand", serializer, 4);
        d.addElement("id", false);
        d.addElement("command", false);
        d.addElement("args", true);
        d.addElement("expiresAt", true);
        DESCRIPTOR = d;
    }

    private static final KSerializer<SupportArgs> NULLABLE_ARGS = BuiltinSerializersKt.getNullable(SupportArgsSerializer.INSTANCE);
    private static final KSerializer<String> NULLABLE_STRING = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        return new KSerializer<?>[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, NULLABLE_ARGS, NULLABLE_STRING};
    }

    @Override
    public SupportCommand deserialize(Decoder decoder) {
        SerialDescriptor d = DESCRIPTOR;
        CompositeDecoder in = decoder.beginStructure(d);
        int seen = 0;
        long id = 0L;
        String command = null;
        SupportArgs args = null;
        String expiresAt = null;
        for (int index = in.decodeElementIndex(d); index != CompositeDecoder.DECODE_DONE; index = in.decodeElementIndex(d)) {
            switch (index) {
                case 0: id = in.decodeLongElement(d, 0); break;
                case 1: command = in.decodeStringElement(d, 1); break;
                case 2: args = in.decodeNullableSerializableElement(d, 2, NULLABLE_ARGS, args); break;
                case 3: expiresAt = in.decodeNullableSerializableElement(d, 3, NULLABLE_STRING, expiresAt); break;
                default: throw new UnknownFieldException(index);
            }
            seen |= 1 << index;
        }
        in.endStructure(d);
        return new SupportCommand(seen, id, command, args, expiresAt);
    }

    @Override
    public void serialize(Encoder encoder, SupportCommand value) {
        SerialDescriptor d = DESCRIPTOR;
        CompositeEncoder out = encoder.beginStructure(d);
        out.encodeLongElement(d, 0, value.id);
        out.encodeStringElement(d, 1, value.command);
        if (out.shouldEncodeElementDefault(d, 2) || value.args != null) {
            out.encodeNullableSerializableElement(d, 2, NULLABLE_ARGS, value.args);
        }
        if (out.shouldEncodeElementDefault(d, 3) || value.expiresAt != null) {
            out.encodeNullableSerializableElement(d, 3, NULLABLE_STRING, value.expiresAt);
        }
        out.endStructure(d);
    }
}
