/*
 * Converts PrintJobEvent to and from a structured format such as JSON, element by element, in the
 * shape kotlinx.serialization expects of a generated serializer. A static block builds the single
 * instance and a twelve-element descriptor whose indexes drive both directions. deserialize reads
 * elements in whatever order the input gives, records each index it saw in a bit mask and passes
 * the mask to the PrintJobEvent constructor. serialize always writes jobId, printerId and
 * createdAt, and writes the rest only when they differ from their defaults or the encoder asks for
 * defaults. The element order in the descriptor, in childSerializers and in both switches must
 * stay the same.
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
        // The element count given here must match the twelve addElement calls below.
        PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("io.alviria.printer.net.PrintJobEvent", serializer, 12);
        // The boolean marks whether an element may be absent from input. Only jobId, printerId and
        // createdAt are passed false.
        descriptor.addElement("v", true);
        descriptor.addElement("jobId", false);
        descriptor.addElement("printerId", false);
        descriptor.addElement("deviceId", true);
        descriptor.addElement("role", true);
        descriptor.addElement("markup", true);
        descriptor.addElement("fetch", true);
        descriptor.addElement("copies", true);
        descriptor.addElement("generation", true);
        descriptor.addElement("kickDrawer", true);
        descriptor.addElement("orderId", true);
        descriptor.addElement("createdAt", false);
        DESCRIPTOR = descriptor;
    }

    /**
     * The nullable wrappers let deviceId, markup and orderId carry an explicit null instead of
     * failing on it.
     */
    private static final KSerializer<Long> NULLABLE_LONG = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
    private static final KSerializer<String> NULLABLE_STRING = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // There is one serializer per element, in descriptor index order. role and createdAt use
        // the plain string serializer, so neither is nullable in the format.
        return new KSerializer<?>[]{IntSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, NULLABLE_LONG,
                StringSerializer.INSTANCE, NULLABLE_STRING, BooleanSerializer.INSTANCE, IntSerializer.INSTANCE,
                IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, NULLABLE_LONG, StringSerializer.INSTANCE};
    }

    @Override
    public PrintJobEvent deserialize(Decoder decoder) {
        SerialDescriptor descriptor = DESCRIPTOR;
        CompositeDecoder in = decoder.beginStructure(descriptor);
        // Bit i is set once element i has been read. For example, input holding only jobId,
        // printerId and createdAt sets bits 1, 2 and 11, which gives 2 + 4 + 2048 = 2054.
        int seen = 0;
        // These are placeholders. Whether a value came from the input is told only by the seen
        // mask, so a zero or null here does not mean the input held it.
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
        // The decoder reports element indexes in input order until DECODE_DONE, so the fields may
        // arrive in any order.
        for (int index = in.decodeElementIndex(descriptor); index != CompositeDecoder.DECODE_DONE; index = in.decodeElementIndex(descriptor)) {
            switch (index) {
                case 0: version = in.decodeIntElement(descriptor, 0); break;
                case 1: jobId = in.decodeLongElement(descriptor, 1); break;
                case 2: printerId = in.decodeLongElement(descriptor, 2); break;
                // The current value is passed along as the old value the decoder may reuse.
                case 3: deviceId = in.decodeNullableSerializableElement(descriptor, 3, NULLABLE_LONG, deviceId); break;
                case 4: role = in.decodeStringElement(descriptor, 4); break;
                case 5: markup = in.decodeNullableSerializableElement(descriptor, 5, NULLABLE_STRING, markup); break;
                case 6: fetch = in.decodeBooleanElement(descriptor, 6); break;
                case 7: copies = in.decodeIntElement(descriptor, 7); break;
                case 8: generation = in.decodeIntElement(descriptor, 8); break;
                case 9: kickDrawer = in.decodeBooleanElement(descriptor, 9); break;
                case 10: orderId = in.decodeNullableSerializableElement(descriptor, 10, NULLABLE_LONG, orderId); break;
                case 11: createdAt = in.decodeStringElement(descriptor, 11); break;
                // Any index outside 0 to 11 is rejected with UnknownFieldException.
                default: throw new UnknownFieldException(index);
            }
            // The shift stays within an int because indexes run only from 0 to 11.
            seen |= 1 << index;
        }
        // endStructure closes the structure opened by beginStructure and must follow the loop.
        in.endStructure(descriptor);
        return new PrintJobEvent(seen, version, jobId, printerId, deviceId, role, markup, fetch, copies, generation,
                kickDrawer, orderId, createdAt);
    }

    @Override
    public void serialize(Encoder encoder, PrintJobEvent value) {
        SerialDescriptor descriptor = DESCRIPTOR;
        CompositeEncoder out = encoder.beginStructure(descriptor);
        // The version default is 1. Under a Json left at its default settings, which skip
        // defaults, a version of 1 is omitted and a version of 2 is written.
        if (out.shouldEncodeElementDefault(descriptor, 0) || value.version != 1) {
            out.encodeIntElement(descriptor, 0, value.version);
        }
        // jobId and printerId are required, so they are written without any check.
        out.encodeLongElement(descriptor, 1, value.jobId);
        out.encodeLongElement(descriptor, 2, value.printerId);
        if (out.shouldEncodeElementDefault(descriptor, 3) || value.deviceId != null) {
            out.encodeNullableSerializableElement(descriptor, 3, NULLABLE_LONG, value.deviceId);
        }
        // Calling equals on the literal keeps a null role from throwing during the comparison.
        if (out.shouldEncodeElementDefault(descriptor, 4) || !"RECEIPT".equals(value.role)) {
            out.encodeStringElement(descriptor, 4, value.role);
        }
        if (out.shouldEncodeElementDefault(descriptor, 5) || value.markup != null) {
            out.encodeNullableSerializableElement(descriptor, 5, NULLABLE_STRING, value.markup);
        }
        // false is the default, so fetch appears only when it is true unless defaults are
        // requested.
        if (out.shouldEncodeElementDefault(descriptor, 6) || value.fetch) {
            out.encodeBooleanElement(descriptor, 6, value.fetch);
        }
        // The copies default is 1, so a value of 1 is omitted and a value of 2 is written.
        if (out.shouldEncodeElementDefault(descriptor, 7) || value.copies != 1) {
            out.encodeIntElement(descriptor, 7, value.copies);
        }
        if (out.shouldEncodeElementDefault(descriptor, 8) || value.generation != 0) {
            out.encodeIntElement(descriptor, 8, value.generation);
        }
        if (out.shouldEncodeElementDefault(descriptor, 9) || value.kickDrawer) {
            out.encodeBooleanElement(descriptor, 9, value.kickDrawer);
        }
        if (out.shouldEncodeElementDefault(descriptor, 10) || value.orderId != null) {
            out.encodeNullableSerializableElement(descriptor, 10, NULLABLE_LONG, value.orderId);
        }
        // createdAt is required and is always written last, matching index 11.
        out.encodeStringElement(descriptor, 11, value.createdAt);
        out.endStructure(descriptor);
    }
}
