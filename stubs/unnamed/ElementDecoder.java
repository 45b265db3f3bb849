package unnamed;

// Stands in for kotlinx.serialization's CompositeDecoder as PrimitiveArraySerializer reads elements (compile-only).
public interface ElementDecoder {
    int decodeIntElement(Descriptor descriptor, int index);
}
