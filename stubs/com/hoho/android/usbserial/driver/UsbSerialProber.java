// Stands in for usb-serial-for-android (com.hoho.android.usbserial.driver), which no registry serves:
// finds the attached serial adapters: by the probe table, else any device with a CDC data interface.
package com.hoho.android.usbserial.driver;

import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import java.util.ArrayList;
import java.util.List;

public class UsbSerialProber {
    private final ProbeTable table;

    public UsbSerialProber(ProbeTable table) {
        this.table = table;
    }

    /** The FTDI adapters' usual ids (FT232R, FT2232, FT4232, FT232H, FT-X). */
    public static ProbeTable getDefaultProbeTable() {
        ProbeTable table = new ProbeTable();
        for (int productId : new int[] {0x6001, 0x6010, 0x6011, 0x6014, 0x6015}) {
            table.addProduct(0x0403, productId, FtdiSerialDriver.class);
        }
        return table;
    }

    public List<UsbSerialDriver> findAllDrivers(UsbManager usbManager) {
        List<UsbSerialDriver> found = new ArrayList<>();
        for (UsbDevice device : usbManager.getDeviceList().values()) {
            Class<? extends UsbSerialDriver> driverClass = table.findDriver(device.getVendorId(), device.getProductId());
            if (driverClass != null) {
                try {
                    found.add(driverClass.getConstructor(UsbDevice.class).newInstance(device));
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Cannot build " + driverClass.getName(), e);
                }
                continue;
            }
            for (int i = 0; i < device.getInterfaceCount(); i++) {
                if (device.getInterface(i).getInterfaceClass() == UsbConstants.USB_CLASS_CDC_DATA) {
                    found.add(new CdcAcmSerialDriver(device));
                    break;
                }
            }
        }
        return found;
    }
}
