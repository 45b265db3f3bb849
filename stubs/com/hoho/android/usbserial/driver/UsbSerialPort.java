// Stands in for usb-serial-for-android (com.hoho.android.usbserial.driver), which no registry serves:
// one serial port of an adapter, driven through UsbDeviceConnection transfers.
package com.hoho.android.usbserial.driver;

import android.hardware.usb.UsbDeviceConnection;
import java.io.IOException;

public interface UsbSerialPort {
    int PARITY_NONE = 0;

    void open(UsbDeviceConnection connection) throws IOException;

    void close() throws IOException;

    /** Bytes read into dest within timeoutMillis; 0 when none came. */
    int read(byte[] dest, int timeoutMillis) throws IOException;

    void write(byte[] src, int timeoutMillis) throws IOException;

    void setParameters(int baudRate, int dataBits, int stopBits, int parity) throws IOException;

    void setDTR(boolean value) throws IOException;

    void setRTS(boolean value) throws IOException;
}
