/*
 * Enumerates five connection phases plus an extra ALL constant.
 */
package unnamed;

public enum ConnectionState {
    CONNECTING,
    CONNECTED,
    DISCONNECTING,
    DISCONNECTED,
    RECONNECTING,
    ALL;

    ConnectionState() {
    }
}
