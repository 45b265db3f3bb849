package unnamed;

// Stand-in for kotlinx-serialization-json's printQuoted (a JsonObject key as a JSON string), as CallbackDispatcher
// kind 13 writes an entry.
public final class KeyWriter {
    private KeyWriter() {
    }

    public static void write(StringBuilder builder, String value) {
        builder.append(org.json.JSONObject.quote(value));
    }
}
