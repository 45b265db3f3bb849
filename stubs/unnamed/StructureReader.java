package unnamed;

// Stands in for kotlinx.serialization's CompositeDecoder under another renamed form (compile-only).
public interface StructureReader extends CompositeDecoder {
    int nextIndex(Descriptor descriptor);

    boolean readBoolean(Descriptor descriptor, int index);
}
