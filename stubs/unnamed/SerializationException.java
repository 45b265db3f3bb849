package unnamed;

// kotlinx.serialization.SerializationException under its R8 name.
public class SerializationException extends kotlinx.serialization.SerializationException {
    public SerializationException(String message) {
        super(message);
    }
}
