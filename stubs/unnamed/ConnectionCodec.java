package unnamed;

// Stands in for okhttp's Http1ExchangeCodec as LengthLimitedSource uses it (compile-only).
public class ConnectionCodec {
    public final Connection exchangeConnection = new Connection();

    // Stands in for okhttp's RealConnection.
    public static class Connection {
        public boolean noNewStreams;

        public void noNewStreams() {
            noNewStreams = true;
        }
    }
}
