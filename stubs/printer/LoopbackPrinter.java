package printer;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for a network receipt printer: listens on a loopback TCP port, reads each connection to
 * its end and writes what it received (the bytes in hex, and the text in them with the ESC/POS
 * commands left out) to a file or standard output. Nothing is sent back, as with a printer on port 9100.
 * Run: java stubs/printer/LoopbackPrinter.java [port, 9100 when none] [file, standard output when none]
 */
public final class LoopbackPrinter implements AutoCloseable {
    private final ServerSocket server;
    private final PrintStream out;
    private final List<byte[]> received = new ArrayList<>();

    // port 0 takes a free port; idleMillis > 0 closes the printer after that long without a connection.
    public LoopbackPrinter(int port, PrintStream out, int idleMillis) throws IOException {
        this.server = new ServerSocket(port, 8, InetAddress.getLoopbackAddress());
        this.out = out;
        server.setSoTimeout(idleMillis);
        Thread thread = new Thread(this::serve, "loopback-printer");
        thread.setDaemon(true);
        thread.start();
    }

    public int port() {
        return server.getLocalPort();
    }

    // Each finished connection's bytes, in arrival order.
    public synchronized List<byte[]> received() {
        return new ArrayList<>(received);
    }

    @Override
    public void close() throws IOException {
        server.close();
    }

    private void serve() {
        try (ServerSocket ignored = server) {
            while (!server.isClosed()) {
                try (Socket socket = server.accept()) {
                    byte[] bytes = readAll(socket.getInputStream());
                    synchronized (this) {
                        received.add(bytes);
                        notifyAll();
                    }
                    out.println("--- " + bytes.length + " bytes from " + socket.getRemoteSocketAddress());
                    out.println(hex(bytes));
                    out.println("--- text");
                    out.println(text(bytes));
                    out.flush();
                } catch (SocketTimeoutException idle) {
                    return;
                }
            }
        } catch (IOException closed) {
            // The server socket was closed: the printer stops.
        }
    }

    // Waits up to timeoutMillis for the count-th connection to finish; returns what has arrived.
    public synchronized List<byte[]> awaitReceived(int count, long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (received.size() < count && System.currentTimeMillis() < end) {
            wait(Math.max(1, end - System.currentTimeMillis()));
        }
        return received();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) >= 0; ) {
            bytes.write(buffer, 0, n);
        }
        return bytes.toByteArray();
    }

    static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            sb.append(String.format("%02x", bytes[i] & 0xff)).append(i % 32 == 31 ? "\n" : " ");
        }
        return sb.toString().trim();
    }

    // The printable text: ESC, FS and GS commands are skipped with their parameters, line feeds
    // kept, and bytes from 0x80 read in the code page the last ESC t chose (16 Windows-1252,
    // otherwise the printer's standard table, PC437).
    public static String text(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        Charset high = Charset.forName("IBM437");
        int i = 0;
        while (i < bytes.length) {
            int b = bytes[i] & 0xff;
            int next = i + 1 < bytes.length ? bytes[i + 1] & 0xff : -1;
            if (b == 0x1b || b == 0x1c || b == 0x1d) {
                int length = commandLength(b, next, i + 2 < bytes.length ? bytes[i + 2] & 0xff : -1);
                if (b == 0x1b && next == 't' && i + 2 < bytes.length) {
                    high = Charset.forName((bytes[i + 2] & 0xff) == 16 ? "windows-1252" : "IBM437");
                }
                i += length;
                continue;
            }
            if (b == '\n' || (b >= 0x20 && b < 0x7f)) {
                sb.append((char) b);
            } else if (b >= 0x80) {
                sb.append(new String(new byte[]{(byte) b}, high));
            }
            i++;
        }
        return sb.toString();
    }

    private static int commandLength(int prefix, int command, int third) {
        if (prefix == 0x1b) {
            switch (command) {
                case '@':
                case '2':
                    return 2;
                case 'p':
                    return 5;
                default:
                    return 3;
            }
        }
        if (prefix == 0x1d && command == 'V') {
            return third == 'A' || third == 'B' ? 4 : 3;
        }
        return prefix == 0x1c ? 2 : 3;
    }

    public static void main(String[] args) throws IOException, InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 9100;
        PrintStream out = args.length > 1 ? new PrintStream(new FileOutputStream(args[1], true), true, "UTF-8") : System.out;
        LoopbackPrinter printer = new LoopbackPrinter(port, out, 0);
        System.err.println("Loopback printer listening on 127.0.0.1:" + printer.port());
        Thread.currentThread().join();
    }
}
