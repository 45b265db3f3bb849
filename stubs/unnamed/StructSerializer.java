package unnamed;

// Stands in for kotlinx.serialization.internal.GeneratedSerializer (compile-only, see Serializer).
public interface StructSerializer extends Serializer {
    Serializer[] childSerializers();
}
