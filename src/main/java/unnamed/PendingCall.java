package unnamed;

/** One incoming call as the caller-ID decoders report it: the number and, when known, the name. */
public class PendingCall {
    public final String number;
    public final String name;

    public PendingCall(String number, String name) {
        this.number = number;
        this.name = name;
    }
}
