// Stands in for usb-serial-for-android (com.hoho.android.usbserial.driver), which no registry serves:
// a CDC ACM modem (USB class 2/10), set up with the class requests.
package com.hoho.android.usbserial.driver;

import android.hardware.usb.UsbDevice;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

public class CdcAcmSerialDriver implements UsbSerialDriver {
    private final UsbDevice device;
    private final UsbSerialPort port;

    public CdcAcmSerialDriver(UsbDevice device) {
        this.device = device;
        this.port = new CdcAcmPort(device);
    }

    @Override
    public UsbDevice getDevice() {
        return device;
    }

    @Override
    public List<UsbSerialPort> getPorts() {
        return Collections.singletonList(port);
    }

    static final class CdcAcmPort extends CommonUsbSerialPort {
        private boolean dtr;
        private boolean rts;

        CdcAcmPort(UsbDevice device) {
            super(device);
        }

        @Override
        public void setParameters(int baudRate, int dataBits, int stopBits, int parity) throws IOException {
            byte[] coding = {(byte) baudRate, (byte) (baudRate >> 8), (byte) (baudRate >> 16), (byte) (baudRate >> 24),
                    (byte) (stopBits == 2 ? 2 : 0), (byte) parity, (byte) dataBits};
            // Unlike the library, which addresses the CDC control interface and encodes 1.5 stop
            // bits, this stub addresses the data interface and sends 1.5 stop bits as one.
            control(0x21, 0x20, 0, dataInterface.getId(), coding);   // SET_LINE_CODING
        }

        @Override
        public void setDTR(boolean value) throws IOException {
            dtr = value;
            lines();
        }

        @Override
        public void setRTS(boolean value) throws IOException {
            rts = value;
            lines();
        }

        private void lines() throws IOException {
            control(0x21, 0x22, (dtr ? 1 : 0) | (rts ? 2 : 0), dataInterface.getId(), null);   // SET_CONTROL_LINE_STATE
        }
    }
}
