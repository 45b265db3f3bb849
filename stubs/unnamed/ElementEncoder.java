package unnamed;

// Stands in for kotlinx.serialization's CompositeEncoder as PrimitiveArraySerializer writes elements (compile-only).
public interface ElementEncoder {
    void encodeIntElement(int index, int value, Descriptor descriptor);
}
