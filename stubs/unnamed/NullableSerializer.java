// Compile-only stand-in for kotlinx-serialization's NullableSerializer (internal there): a nullable descriptor of the
// inner one, and the null mark around the inner value.
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class NullableSerializer implements KSerializer<Object> {
    private final KSerializer inner;

    public NullableSerializer(KSerializer inner) {
        this.inner = inner;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return SerialDescriptorsKt.getNullable(inner.getDescriptor());
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return decoder.decodeNullableSerializableValue(inner);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        encoder.encodeNullableSerializableValue(inner, value);
    }
}
