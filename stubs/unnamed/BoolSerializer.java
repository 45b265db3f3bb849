package unnamed;

// Stands in for kotlinx.serialization.internal.BooleanSerializer (compile-only, see Serializer).
public final class BoolSerializer implements Serializer {
    public static final BoolSerializer INSTANCE = new BoolSerializer();
    private static final PrimitiveDescriptor DESCRIPTOR = new PrimitiveDescriptor(null, "kotlin.Boolean");

    @Override
    public Object deserialize(JsonReader decoder) {
        return Boolean.FALSE;
    }

    @Override
    public Descriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
    }
}
