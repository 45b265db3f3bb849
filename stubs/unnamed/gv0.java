package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

// kotlinx.serialization.KSerializer under its obfuscated name: b = deserialize, c = descriptor, d = serialize. Each
// side hands on to the other, so an implementation gives either the served members or the obfuscated ones.
public interface gv0 extends KSerializer<Object> {
    default Object b(f10 decoder) {
        return deserialize((Decoder) decoder);
    }

    default j12 c() {
        return (j12) getDescriptor();
    }

    default void d(g72 encoder, Object value) {
        serialize((kotlinx.serialization.encoding.Encoder) encoder, value);
    }

    @Override
    default Object deserialize(Decoder decoder) {
        return b((f10) decoder);
    }

    @Override
    default SerialDescriptor getDescriptor() {
        return (SerialDescriptor) c();
    }

    @Override
    default void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        d((g72) encoder, value);
    }
}
