package unnamed;

import java.util.List;

// How a Bluetooth printer socket is opened: through the SPP service record (secure or insecure), or
// straight to RFCOMM channel 1.
public enum SocketType {
    SDP_RECORD,
    SDP_RECORD_INSECURE,
    CHANNEL_1;

    // The order in which a connect tries them.
    public static final List<SocketType> types = List.of(values());
}
