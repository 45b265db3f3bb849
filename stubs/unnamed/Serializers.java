package unnamed;

// Stands in for kotlinx.serialization's built-in primitive serializers (compile-only, see Serializer).
public final class Serializers {
    public static final Serializer INT = new Serializer() {
        private final PrimitiveDescriptor descriptor = new PrimitiveDescriptor(null, "kotlin.Int");

        @Override
        public Object deserialize(JsonReader decoder) {
            return 0;
        }

        @Override
        public Descriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
        }
    };

    private Serializers() {
    }
}
