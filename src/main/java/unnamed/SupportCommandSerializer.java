/*
 * Reads and writes SupportCommand with kotlinx.serialization. The static block creates INSTANCE
 * first and passes it into the descriptor, then adds four elements whose order fixes their indexes
 * 0 to 3. deserialize gathers the fields together with a bitmask of the ones it saw, and leaves
 * the required-field check to the SupportCommand constructor. serialize always writes the two
 * required fields, and writes the two nullable ones only when they are set or the format asks for
 * defaults.
 */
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
        PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("io.alviria.printer.net.SupportCommand", serializer, 4);
        descriptor.addElement("id", false);
        descriptor.addElement("command", false);
        descriptor.addElement("args", true);
        descriptor.addElement("expiresAt", true);
        DESCRIPTOR = descriptor;
    }

    /**
     * These initialize after the static block, in textual order. The static block does not read
     * them.
     */
    private static final KSerializer<SupportArgs> NULLABLE_ARGS = BuiltinSerializersKt.getNullable(SupportArgsSerializer.INSTANCE);
    private static final KSerializer<String> NULLABLE_STRING = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // This array follows the element indexes: a long id, a string command, nullable args and a
        // nullable expiresAt.
        return new KSerializer<?>[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, NULLABLE_ARGS, NULLABLE_STRING};
    }

    @Override
    public SupportCommand deserialize(Decoder decoder) {
        SerialDescriptor descriptor = DESCRIPTOR;
        CompositeDecoder in = decoder.beginStructure(descriptor);
        int seen = 0;
        long id = 0L;
        String command = null;
        SupportArgs args = null;
        String expiresAt = null;
        for (int index = in.decodeElementIndex(descriptor); index != CompositeDecoder.DECODE_DONE; index = in.decodeElementIndex(descriptor)) {
            switch (index) {
                case 0: id = in.decodeLongElement(descriptor, 0); break;
                case 1: command = in.decodeStringElement(descriptor, 1); break;
                // The current args is passed as the previous value, so a repeated key goes through
                // the format's merge handling.
                case 2: args = in.decodeNullableSerializableElement(descriptor, 2, NULLABLE_ARGS, args); break;
                case 3: expiresAt = in.decodeNullableSerializableElement(descriptor, 3, NULLABLE_STRING, expiresAt); break;
                default: throw new UnknownFieldException(index);
            }
            // Each decoded index sets its bit. For example, decoding only id and args gives
            // 0b0101, and the constructor then rejects it because bit 0x2, for command, is clear.
            seen |= 1 << index;
        }
        in.endStructure(descriptor);
        // Nothing is checked here. The constructor throws on a missing id or command and sets args
        // or expiresAt to null when their bit is clear.
        return new SupportCommand(seen, id, command, args, expiresAt);
    }

    @Override
    public void serialize(Encoder encoder, SupportCommand value) {
        SerialDescriptor descriptor = DESCRIPTOR;
        CompositeEncoder out = encoder.beginStructure(descriptor);
        out.encodeLongElement(descriptor, 0, value.id);
        out.encodeStringElement(descriptor, 1, value.command);
        // A null args is left out unless the encoder asks for default values, so by default the
        // output has no args key rather than a null.
        if (out.shouldEncodeElementDefault(descriptor, 2) || value.args != null) {
            out.encodeNullableSerializableElement(descriptor, 2, NULLABLE_ARGS, value.args);
        }
        // expiresAt follows the same rule: it is written only when it is non-null or defaults are
        // requested.
        if (out.shouldEncodeElementDefault(descriptor, 3) || value.expiresAt != null) {
            out.encodeNullableSerializableElement(descriptor, 3, NULLABLE_STRING, value.expiresAt);
        }
        out.endStructure(descriptor);
    }
}
