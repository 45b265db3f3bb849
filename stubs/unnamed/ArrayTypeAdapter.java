package unnamed;

// Stands in for kotlinx.serialization.internal.PrimitiveArraySerializer (compile-only, see Serializer).
public abstract class ArrayTypeAdapter {
    public final Serializer elementSerializer;
    public final Descriptor descriptor;

    protected ArrayTypeAdapter(Serializer elementSerializer) {
        this.elementSerializer = elementSerializer;
        this.descriptor = elementSerializer == null ? null : elementSerializer.getDescriptor();
    }

    public abstract int size(Object collection);

    public abstract void readElement(ElementDecoder decoder, int index, Object builder);

    public abstract Object toBuilder(Object collection);

    public abstract Object empty();

    public abstract void writeElements(ElementEncoder encoder, Object content, int size);
}
