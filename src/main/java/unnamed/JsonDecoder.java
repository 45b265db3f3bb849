package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.json.JsonElement;

public interface JsonDecoder extends Decoder, CompositeDecoder {
    /**
     * Implementations expose one element on top of Decoder and CompositeDecoder.
     */
    JsonElement decodeJsonElement();
}
