// Stands in for usb-serial-for-android (com.hoho.android.usbserial.driver), which no registry serves:
// a serial adapter found on the USB bus, with its ports.
package com.hoho.android.usbserial.driver;

import android.hardware.usb.UsbDevice;
import java.util.List;

public interface UsbSerialDriver {
    UsbDevice getDevice();

    List<UsbSerialPort> getPorts();
}
