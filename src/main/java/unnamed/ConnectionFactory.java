package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import com.dantsu.escposprinter.connection.DeviceConnection;

/**
 * Gives the connection for a printer's transport: network (host and port from the address, 9100
 * when it names none), Bluetooth (by device address) or USB (by vendor and product id). The
 * connection is not yet open. A printer that cannot be reached at all throws here.
 */
public final class ConnectionFactory {
    public static final int DEFAULT_PORT = 9100;

    public final int kind;
    public final Context context;

    public ConnectionFactory(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }

    public final DeviceConnection open(PrinterEntity printer) {
        String address = printer.getAddress().trim();
        switch (printer.getTransport()) {
            case WIFI: {
                int colon = address.lastIndexOf(':');
                // A single colon separates the port; a bare IPv6 address has several.
                if (colon > 0 && address.indexOf(':') == colon) {
                    return new NetworkConnection(address.substring(0, colon), Integer.parseInt(address.substring(colon + 1)));
                }
                return new NetworkConnection(address, DEFAULT_PORT);
            }
            case BLUETOOTH: {
                BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
                BluetoothAdapter adapter = manager == null ? null : manager.getAdapter();
                if (adapter == null) {
                    throw new IllegalStateException("This device has no Bluetooth");
                }
                if (!BluetoothAdapter.checkBluetoothAddress(address.toUpperCase())) {
                    throw new IllegalArgumentException("Not a Bluetooth address: " + address);
                }
                return new BluetoothPrinterConnection(adapter, adapter.getRemoteDevice(address.toUpperCase()));
            }
            case USB: {
                UsbManager manager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
                Integer vendorId = printer.getUsbVendorId();
                Integer productId = printer.getUsbProductId();
                for (UsbDevice device : manager.getDeviceList().values()) {
                    if (vendorId != null && productId != null && device.getVendorId() == vendorId && device.getProductId() == productId) {
                        return new UsbPrinterConnection(context, manager, device);
                    }
                }
                throw new IllegalStateException("USB printer is not plugged in");
            }
            default:
                Errors.throwNoWhenBranchMatched();
                return null;
        }
    }
}
