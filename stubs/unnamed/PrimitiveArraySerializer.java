package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

// Stands in for kotlinx.serialization.internal.PrimitiveArraySerializer (compile-only: its constructor is internal
// there, and readElement takes a fourth argument).
public abstract class PrimitiveArraySerializer {
    public final KSerializer elementSerializer;
    public final SerialDescriptor descriptor;

    protected PrimitiveArraySerializer(KSerializer elementSerializer) {
        this.elementSerializer = elementSerializer;
        // Keeps the element's own descriptor, whereas kotlinx wraps it in an array descriptor of
        // list kind.
        this.descriptor = elementSerializer == null ? null : elementSerializer.getDescriptor();
    }

    public abstract int collectionSize(Object collection);

    public abstract void readElement(CompositeDecoder decoder, int index, Object builder);

    public abstract Object toBuilder(Object collection);

    public abstract Object empty();

    public abstract void writeContent(CompositeEncoder encoder, Object content, int size);
}
