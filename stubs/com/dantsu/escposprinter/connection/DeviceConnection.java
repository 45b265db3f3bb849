package com.dantsu.escposprinter.connection;

import com.dantsu.escposprinter.exceptions.EscPosConnectionException;

import java.io.IOException;
import java.io.OutputStream;

// Stand-in for the ESC/POS printer library's DeviceConnection: a connection opens an output
// stream to the printer; write() collects bytes in data and send() writes them out.
public abstract class DeviceConnection {
    protected OutputStream outputStream;
    protected byte[] data = new byte[0];

    public abstract DeviceConnection connect() throws EscPosConnectionException;

    public abstract DeviceConnection disconnect();

    public boolean isConnected() {
        return outputStream != null;
    }

    public void write(byte[] bytes) {
        byte[] joined = new byte[data.length + bytes.length];
        System.arraycopy(data, 0, joined, 0, data.length);
        System.arraycopy(bytes, 0, joined, data.length, bytes.length);
        data = joined;
    }

    // Writes the collected bytes, then waits addWaitingTime ms so that the printer takes them in
    // before the caller disconnects.
    public void send(int addWaitingTime) throws EscPosConnectionException {
        if (!isConnected()) {
            throw new EscPosConnectionException("Unable to send data to device.");
        }
        try {
            outputStream.write(data);
            outputStream.flush();
            data = new byte[0];
            if (addWaitingTime > 0) {
                Thread.sleep(addWaitingTime);
            }
        } catch (IOException e) {
            throw new EscPosConnectionException(e.getMessage());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new EscPosConnectionException("Interrupted while sending");
        }
    }
}
