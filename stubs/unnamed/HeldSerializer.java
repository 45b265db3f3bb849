// Compile-only stand-in for a generated serializer object (SerializerHolder hands it out); it serializes nothing.
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class HeldSerializer implements KSerializer<Object> {
    public static final HeldSerializer INSTANCE = new HeldSerializer();

    private HeldSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return null;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return null;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
    }
}
