package unnamed;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

/**
 * Writes a value as an empty structure and always decodes to Unit.
 */
public final class ObjectSerializer implements Serializer {

    public final Lazy descriptorLazy;

    public ObjectSerializer() {
        TypeAdapter initializer = new TypeAdapter(9, this);
        // The descriptor is created on first use, in PUBLICATION mode.
        this.descriptorLazy = Lazies.lazy(LazyThreadSafetyMode.PUBLICATION, initializer);
    }

    @Override
    public final Object deserialize(JsonReader jsonReader) {
        Descriptor descriptor = getDescriptor();
        CompositeDecoder composite = jsonReader.beginStructure(descriptor);
        int decodeElementIndex = composite.decodeElementIndex(getDescriptor());
        // An empty structure must end at once; any index other than -1 is rejected.
        if (decodeElementIndex != -1) {
            throw new SerializationException(HashUtil.formatIndex(decodeElementIndex, "Unexpected index "));
        }
        composite.endStructure(descriptor);
        return Unit.INSTANCE;
    }

    @Override
    public final Descriptor getDescriptor() {
        return (Descriptor) this.descriptorLazy.getValue();
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Fails on null; the value's contents are never written.
        obj.getClass();
        encoder.beginStructure(getDescriptor()).endStructure(getDescriptor());
    }
}
