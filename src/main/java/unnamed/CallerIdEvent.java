package unnamed;

/** A call read from a caller-ID text line; the same shape as the byte decoders' PendingCall. */
public final class CallerIdEvent extends PendingCall {
    public CallerIdEvent(String number, String name) {
        super(number, name);
    }
}
