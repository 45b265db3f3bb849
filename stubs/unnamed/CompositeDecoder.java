package unnamed;

// Stands in for kotlinx.serialization's CompositeDecoder in the renamed form the copies call (compile-only).
public interface CompositeDecoder {
    int decodeElementIndex(Descriptor descriptor);

    void endStructure(Descriptor descriptor);
}
