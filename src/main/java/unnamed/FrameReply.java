package unnamed;

/**
 * The server's reply to a screen frame (serial name io.alviria.printer.net.FrameReply): whether someone is watching.
 * Bit 0 of seen tells that `watching` was present; absent, it is false.
 */
public final class FrameReply {
    public final boolean watching;

    public FrameReply(int seen, boolean watching) {
        this.watching = (seen & 1) != 0 && watching;
    }
}
