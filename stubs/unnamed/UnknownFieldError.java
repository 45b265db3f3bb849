package unnamed;

// kotlinx.serialization.UnknownFieldException (final there) under its R8 name, with the same message.
public final class UnknownFieldError extends kotlinx.serialization.SerializationException {
    public UnknownFieldError(int index) {
        super("An unknown field for index " + index);
    }
}
