package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonArray;

// Stands in for kotlinx.serialization.json's JsonArrayDescriptor (private there): INSTANCE is the descriptor of the
// served JsonArray serializer.
public final class JsonArrayDescriptor {
    public static final SerialDescriptor INSTANCE = JsonArray.Companion.serializer().getDescriptor();

    private JsonArrayDescriptor() {
    }
}
