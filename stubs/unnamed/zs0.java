package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;

// Stands in for kotlinx.serialization.json.Json (obfuscated name): b = decodeFromString, on the served Json it holds.
public final class zs0 {
    public final Json a;

    public zs0(Json json) {
        this.a = json;
    }

    public Object b(KSerializer serializer, String text) {
        return a.decodeFromString(serializer, text);
    }
}
