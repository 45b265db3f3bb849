package unnamed;

/**
 * Serializes FrameReply as a structure with the single boolean field `watching`.
 */
public final class FrameReplySerializer implements StructSerializer {

    public static final FrameReplySerializer INSTANCE;
    private static final Descriptor descriptor;

    static {
        FrameReplySerializer serializer = new FrameReplySerializer();
        INSTANCE = serializer;
        // There is one element, at index 0. deserialize defaults it to false when it is absent.
        PluginDescriptor pluginDescriptor = new PluginDescriptor("io.alviria.printer.net.FrameReply", serializer, 1);
        pluginDescriptor.addElement(true, "watching");
        descriptor = pluginDescriptor;
    }

    @Override // unnamed.StructSerializer
    public final Serializer[] childSerializers() {
        return new Serializer[]{BoolSerializer.INSTANCE};
    }

    @Override // unnamed.StructSerializer
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override // unnamed.StructSerializer
    public final void serialize(Encoder encoder, Object obj) {
        FrameReply reply = (FrameReply) obj;
        boolean watching = reply.watching;
        Descriptor desc = descriptor;
        Encoder writer = encoder.beginStructure(desc);
        // False is omitted unless the encoder asks for default values to be written.
        if (writer.shouldEncode(desc) || watching) {
            writer.writeBoolean(desc, 0, watching);
        }
        writer.endStructure(desc);
    }

    @Override // unnamed.StructSerializer
    public final Object deserialize(JsonReader jsonReader) {
        Descriptor desc = descriptor;
        StructureReader reader = jsonReader.beginStructure(desc);
        boolean reading = true;
        boolean watching = false;
        int seen = 0;
        while (reading) {
            int index = reader.nextIndex(desc);
            // -1 marks the end of the structure.
            if (index == -1) {
                reading = false;
            } else {
                if (index != 0) {
                    // Any element index other than 0 is rejected.
                    throw new UnknownFieldError(index);
                }
                watching = reader.readBoolean(desc, 0);
                // Bit 0 records that `watching` was present and is passed on to FrameReply.
                seen = 1;
            }
        }
        reader.endStructure(desc);
        return new FrameReply(seen, watching);
    }
}
