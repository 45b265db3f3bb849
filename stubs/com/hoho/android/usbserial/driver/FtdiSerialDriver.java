// Stands in for usb-serial-for-android (com.hoho.android.usbserial.driver), which no registry serves:
// an FTDI adapter: vendor requests for line settings, and two modem-status bytes ahead of each
// packet read, which are dropped.
package com.hoho.android.usbserial.driver;

import android.hardware.usb.UsbDevice;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

public class FtdiSerialDriver implements UsbSerialDriver {
    private final UsbDevice device;
    private final UsbSerialPort port;

    public FtdiSerialDriver(UsbDevice device) {
        this.device = device;
        this.port = new FtdiPort(device);
    }

    @Override
    public UsbDevice getDevice() {
        return device;
    }

    @Override
    public List<UsbSerialPort> getPorts() {
        // One port even for FT2232 and FT4232, where the library gives one per channel.
        return Collections.singletonList(port);
    }

    static final class FtdiPort extends CommonUsbSerialPort {
        FtdiPort(UsbDevice device) {
            super(device);
        }

        @Override
        public int read(byte[] dest, int timeoutMillis) throws IOException {
            byte[] raw = new byte[dest.length];
            int n = super.read(raw, timeoutMillis);
            int packet = Math.max(readEndpoint.getMaxPacketSize(), 3);
            int out = 0;
            for (int start = 0; start < n; start += packet) {
                int end = Math.min(start + packet, n);
                for (int i = start + 2; i < end; i++) dest[out++] = raw[i];
            }
            return out;
        }

        @Override
        public void setParameters(int baudRate, int dataBits, int stopBits, int parity) throws IOException {
            int index = dataInterface.getId() + 1;
            // The library adds fractional divisor bits; this whole divisor turns 9600 into 312,
            // about 9615 baud.
            control(0x40, 3, 3_000_000 / baudRate, index, null);                              // SET_BAUD_RATE
            control(0x40, 4, dataBits | (parity << 8) | ((stopBits == 2 ? 2 : 0) << 11), index, null); // SET_DATA
        }

        @Override
        public void setDTR(boolean value) throws IOException {
            control(0x40, 1, value ? 0x0101 : 0x0100, dataInterface.getId() + 1, null);       // MODEM_CTRL
        }

        @Override
        public void setRTS(boolean value) throws IOException {
            control(0x40, 1, value ? 0x0202 : 0x0200, dataInterface.getId() + 1, null);
        }
    }
}
