// Compile-only stand-in for a generated serializer object (SerializerHolder hands it out); it serializes nothing.
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class nu0 implements gv0 {
    public static final nu0 a = new nu0();

    private nu0() {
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
