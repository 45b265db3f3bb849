package unnamed;

// Stands in for kotlinx.serialization.descriptors.SerialDescriptor (compile-only, see Serializer).
public interface Descriptor {
}
