// Stands in for usb-serial-for-android (com.hoho.android.usbserial.driver), which no registry serves:
// the part every port shares: claim the interface with bulk endpoints, read and write over them.
package com.hoho.android.usbserial.driver;

import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import java.io.IOException;

abstract class CommonUsbSerialPort implements UsbSerialPort {
    protected final UsbDevice device;
    protected UsbDeviceConnection connection;
    protected UsbInterface dataInterface;
    protected UsbEndpoint readEndpoint;
    protected UsbEndpoint writeEndpoint;

    CommonUsbSerialPort(UsbDevice device) {
        this.device = device;
    }

    @Override
    public void open(UsbDeviceConnection connection) throws IOException {
        if (this.connection != null) throw new IOException("Already open");
        // On a failed open the library closes the connection it was given. This stub leaves it
        // open and claims only the first interface that has both bulk directions.
        for (int i = 0; i < device.getInterfaceCount() && readEndpoint == null; i++) {
            UsbInterface iface = device.getInterface(i);
            UsbEndpoint in = null;
            UsbEndpoint out = null;
            for (int e = 0; e < iface.getEndpointCount(); e++) {
                UsbEndpoint endpoint = iface.getEndpoint(e);
                if (endpoint.getType() != UsbConstants.USB_ENDPOINT_XFER_BULK) continue;
                if (endpoint.getDirection() == UsbConstants.USB_DIR_IN) in = endpoint;
                else out = endpoint;
            }
            if (in != null && out != null) {
                if (!connection.claimInterface(iface, true)) throw new IOException("Could not claim the serial interface");
                dataInterface = iface;
                readEndpoint = in;
                writeEndpoint = out;
            }
        }
        if (readEndpoint == null) throw new IOException("No bulk endpoints on " + device.getDeviceName());
        this.connection = connection;
    }

    @Override
    public void close() throws IOException {
        UsbDeviceConnection c = connection;
        if (c == null) throw new IOException("Already closed");
        connection = null;
        c.releaseInterface(dataInterface);
        c.close();
        readEndpoint = null;
        writeEndpoint = null;
    }

    protected UsbDeviceConnection connection() throws IOException {
        if (connection == null) throw new IOException("Port not open");
        return connection;
    }

    @Override
    public int read(byte[] dest, int timeoutMillis) throws IOException {
        int n = connection().bulkTransfer(readEndpoint, dest, dest.length, timeoutMillis);
        // Every negative transfer result reads as 0 bytes here, so a lost device looks like a
        // timeout, where the library throws IOException.
        return Math.max(n, 0);
    }

    @Override
    public void write(byte[] src, int timeoutMillis) throws IOException {
        int offset = 0;
        while (offset < src.length) {
            int n = connection().bulkTransfer(writeEndpoint, src, offset, src.length - offset, timeoutMillis);
            if (n <= 0) throw new IOException("Write failed after " + offset + " of " + src.length + " bytes");
            offset += n;
        }
    }

    protected void control(int requestType, int request, int value, int index, byte[] data) throws IOException {
        int length = data == null ? 0 : data.length;
        if (connection().controlTransfer(requestType, request, value, index, data, length, 1000) < 0) {
            throw new IOException("Control request " + request + " failed");
        }
    }
}
