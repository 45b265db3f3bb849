package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonElement;

// Stands in for kotlinx.serialization.json's JsonElementSerializer (internal there): INSTANCE is the served one, as
// JsonElement.serializer() gives it, and DESCRIPTOR its descriptor.
public final class JsonElementSerializer {
    public static final KSerializer<JsonElement> INSTANCE = JsonElement.Companion.serializer();
    public static final SerialDescriptor DESCRIPTOR = INSTANCE.getDescriptor();

    private JsonElementSerializer() {
    }
}
