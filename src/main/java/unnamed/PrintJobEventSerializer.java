package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer of PrintJobEvent, in the form the serialization plugin generates: the JSON keys are the Kotlin property
 * names (the version is "v"); jobId, printerId and createdAt are required, the rest have defaults and are written only
 * when they differ from them (or the format asks for defaults).
 */
public final class PrintJobEventSerializer implements GeneratedSerializer<PrintJobEvent> {
    public static final PrintJobEventSerializer INSTANCE;
    private static final PluginGeneratedSerialDescriptor DESCRIPTOR;

    static {
        PrintJobEventSerializer serializer = new PrintJobEventSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("io.alviria.printer.net.PrintJobEvent", serializer, 12);
        d.addElement("v", true);
        d.addElement("jobId", false);
        d.addElement("printerId", false);
        d.addElement("deviceId", true);
        d.addElement("role", true);
        d.addElement("markup", true);
        d.addElement("fetch", true);
        d.addElement("copies", true);
        d.addElement("generation", true);
        d.addElement("kickDrawer", true);
        d.addElement("orderId", true);
        d.addElement("createdAt", false);
        DESCRIPTOR = d;
    }

    private static final KSerializer<Long> NULLABLE_LONG = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
    private static final KSerializer<String> NULLABLE_STRING = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        return new KSerializer<?>[]{IntSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, NULLABLE_LONG,
                StringSerializer.INSTANCE, NULLABLE_STRING, BooleanSerializer.INSTANCE, IntSerializer.INSTANCE,
                IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, NULLABLE_LONG, StringSerializer.INSTANCE};
    }

    @Override
    public PrintJobEvent deserialize(Decoder decoder) {
        SerialDescriptor d = DESCRIPTOR;
        CompositeDecoder in = decoder.beginStructure(d);
        int seen = 0;
        int version = 0;
        long jobId = 0L;
        long printerId = 0L;
        Long deviceId = null;
        String role = null;
        String markup = null;
        boolean fetch = false;
        int copies = 0;
        int generation = 0;
        boolean kickDrawer = false;
        Long orderId = null;
        String createdAt = null;
        for (int index = in.decodeElementIndex(d); index != CompositeDecoder.DECODE_DONE; index = in.decodeElementIndex(d)) {
            switch (index) {
                case 0: version = in.decodeIntElement(d, 0); break;
                case 1: jobId = in.decodeLongElement(d, 1); break;
                case 2: printerId = in.decodeLongElement(d, 2); break;
                case 3: deviceId = in.decodeNullableSerializableElement(d, 3, NULLABLE_LONG, deviceId); break;
                case 4: role = in.decodeStringElement(d, 4); break;
                case 5: markup = in.decodeNullableSerializableElement(d, 5, NULLABLE_STRING, markup); break;
                case 6: fetch = in.decodeBooleanElement(d, 6); break;
                case 7: copies = in.decodeIntElement(d, 7); break;
                case 8: generation = in.decodeIntElement(d, 8); break;
                case 9: kickDrawer = in.decodeBooleanElement(d, 9); break;
                case 10: orderId = in.decodeNullableSerializableElement(d, 10, NULLABLE_LONG, orderId); break;
                case 11: createdAt = in.decodeStringElement(d, 11); break;
                default: throw new UnknownFieldException(index);
            }
            seen |= 1 << index;
        }
        in.endStructure(d);
        return new PrintJobEvent(seen, version, jobId, printerId, deviceId, role, markup, fetch, copies, generation,
                kickDrawer, orderId, createdAt);
    }

    @Override
    public void serialize(Encoder encoder, PrintJobEvent value) {
        SerialDescriptor d = DESCRIPTOR;
        CompositeEncoder out = encoder.beginStructure(d);
        if (out.shouldEncodeElementDefault(d, 0) || value.version != 1) {
            out.encodeIntElement(d, 0, value.version);
        }
        out.encodeLongElement(d, 1, value.jobId);
        out.encodeLongElement(d, 2, value.printerId);
        if (out.shouldEncodeElementDefault(d, 3) || value.deviceId != null) {
            out.encodeNullableSerializableElement(d, 3, NULLABLE_LONG, value.deviceId);
        }
        if (out.shouldEncodeElementDefault(d, 4) || !"RECEIPT".equals(value.role)) {
            out.encodeStringElement(d, 4, value.role);
        }
        if (out.shouldEncodeElementDefault(d, 5) || value.markup != null) {
            out.encodeNullableSerializableElement(d, 5, NULLABLE_STRING, value.markup);
        }
        if (out.shouldEncodeElementDefault(d, 6) || value.fetch) {
            out.encodeBooleanElement(d, 6, value.fetch);
        }
        if (out.shouldEncodeElementDefault(d, 7) || value.copies != 1) {
            out.encodeIntElement(d, 7, value.copies);
        }
        if (out.shouldEncodeElementDefault(d, 8) || value.generation != 0) {
            out.encodeIntElement(d, 8, value.generation);
        }
        if (out.shouldEncodeElementDefault(d, 9) || value.kickDrawer) {
            out.encodeBooleanElement(d, 9, value.kickDrawer);
        }
        if (out.shouldEncodeElementDefault(d, 10) || value.orderId != null) {
            out.encodeNullableSerializableElement(d, 10, NULLABLE_LONG, value.orderId);
        }
        out.encodeStringElement(d, 11, value.createdAt);
        out.endStructure(d);
    }
}
