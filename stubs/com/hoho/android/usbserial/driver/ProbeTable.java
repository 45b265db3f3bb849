// Stands in for usb-serial-for-android (com.hoho.android.usbserial.driver), which no registry serves:
// which driver serves which vendor and product id.
package com.hoho.android.usbserial.driver;

import java.util.LinkedHashMap;
import java.util.Map;

public class ProbeTable {
    final Map<Long, Class<? extends UsbSerialDriver>> drivers = new LinkedHashMap<>();

    public ProbeTable addProduct(int vendorId, int productId, Class<? extends UsbSerialDriver> driverClass) {
        drivers.put(((long) vendorId << 16) | productId, driverClass);
        return this;
    }

    Class<? extends UsbSerialDriver> findDriver(int vendorId, int productId) {
        return drivers.get(((long) vendorId << 16) | productId);
    }
}
