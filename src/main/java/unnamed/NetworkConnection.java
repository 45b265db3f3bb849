/*
 * TCP device connection that opens a socket to host:port when asked and sends data through that
 * socket's output stream. Connect failures become EscPosConnectionException with a readable
 * message. disconnect flushes, half-closes and briefly drains the socket before closing it, then
 * clears the socket and stream so a later connect starts fresh.
 */
package unnamed;

import com.dantsu.escposprinter.connection.DeviceConnection;
import com.dantsu.escposprinter.exceptions.EscPosConnectionException;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;

public final class NetworkConnection extends DeviceConnection {

    public final String host;
    public final int port;
    public final int timeout;
    public Socket socket;

    public NetworkConnection(String host, int port) {
        this.host = host;
        this.port = port;
        // Connect timeout in milliseconds, kept apart from the 5000 ms read timeout set on the
        // socket itself.
        this.timeout = 4000;
    }

    @Override
    public final DeviceConnection connect() throws EscPosConnectionException {
        // An already connected instance is returned as is rather than opening a second socket.
        if (isConnected()) {
            return this;
        }
        Socket socket = new Socket();
        try {
            socket.setTcpNoDelay(true);
            socket.setSoTimeout(5000);
            // The fields are assigned only after connect succeeds, so a failed attempt leaves them
            // as they were.
            socket.connect(new InetSocketAddress(this.host, this.port), this.timeout);
            this.socket = socket;
            this.outputStream = socket.getOutputStream();
            this.data = new byte[0];
            return this;
        } catch (SocketTimeoutException e) {
            try {
                socket.close();
            } catch (Throwable unused) {
            }
            throw new EscPosConnectionException("Network printer " + this.host + ":" + this.port + " did not answer");
        } catch (IOException e) {
            try {
                socket.close();
            } catch (Throwable unused) {
            }
            StringBuilder sb = new StringBuilder("Network printer ");
            sb.append(this.host);
            sb.append(":");
            sb.append(this.port);
            String message = e.getMessage();
            sb.append(" refused: ");
            sb.append(message != null ? message : e.getClass().getSimpleName());
            throw new EscPosConnectionException(sb.toString());
        }
    }

    @Override
    public final DeviceConnection disconnect() {

        this.data = new byte[0];
        Socket socket = this.socket;
        if (socket != null) {
            if (!socket.isClosed()) {
                try {
                    socket.getOutputStream().flush();
                    // Half-closing the output signals the end of the data while input can still be
                    // read until the peer closes or the one-second drain ends.
                    socket.shutdownOutput();
                    InputStream inputStream = socket.getInputStream();
                    byte[] buffer = new byte[256];
                    // drain remaining input for up to one second before closing
                    long deadline = System.nanoTime() + 1000000000;
                    socket.setSoTimeout(1000);
                    // The loop stops at end of stream, at the deadline, or when a read blocks past
                    // the one-second timeout and throws.
                    while (System.nanoTime() < deadline) {
                        if (inputStream.read(buffer) < 0) {
                            break;
                        }
                    }
                } catch (SocketTimeoutException ignored) {
                } catch (Throwable ignored) {
                }
            }
            try {
                socket.close();
            } catch (Throwable unused) {
            }
        }
        this.outputStream = null;
        this.socket = null;
        return this;
    }

    @Override
    public final boolean isConnected() {
        Socket socket = this.socket;
        // Reports true only when there is a socket, it is connected, and the base class's own
        // check also passes.
        return socket != null && socket.isConnected() && super.isConnected();
    }
}
