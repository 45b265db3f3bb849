package unnamed;

// The throwMissingFieldException holder under another R8 name: its members are SerializationUtil's.
public final class SerialUtil extends SerializationUtil {
    private SerialUtil() {
    }
}
