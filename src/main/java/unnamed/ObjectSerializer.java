/*
 * Serializer for a value with no fields: it encodes an empty structure and decodes one back to
 * Unit. DescriptorLambda builds the descriptor lazily in PUBLICATION mode, so concurrent first
 * calls may each run the initializer but all of them read the first published result.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ObjectSerializer implements KSerializer {

    public final Lazy descriptorLazy;

    public ObjectSerializer() {
        DescriptorLambda initializer = new DescriptorLambda(9, this);
        this.descriptorLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, initializer);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        int decodeElementIndex = composite.decodeElementIndex(getDescriptor());
        // An empty structure must end at once; any index other than DECODE_DONE is rejected.
        if (decodeElementIndex != CompositeDecoder.DECODE_DONE) {
            throw new SerializationException(HashUtil.formatIndex(decodeElementIndex, "Unexpected index "));
        }
        composite.endStructure(descriptor);
        return Unit.INSTANCE;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return (SerialDescriptor) this.descriptorLazy.getValue();
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // A null value throws NullPointerException here, before anything is written.
        value.getClass();
        encoder.beginStructure(getDescriptor()).endStructure(getDescriptor());
    }
}
