package unnamed;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

// Stands in for kotlinx.serialization.json's JsonElementSerializersKt.verify (private there; compile-only): checks a
// decoder or an encoder.
public final class JsonElementSerializers {
    private JsonElementSerializers() {
    }

    public static void verify(Decoder decoder) {
    }

    public static void verify(Encoder encoder) {
    }
}
