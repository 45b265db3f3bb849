/*
 * connect opens the device, claims the chosen interface and sets the base class's outputStream to
 * a stream that splits writes into bulk transfers. disconnect releases and closes it and clears
 * the same fields. Without permission, connect only starts Android's request and throws, so the
 * caller has to connect again after the user allows it. connection and usbInterface stay null
 * until a connect succeeds.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;

import com.dantsu.escposprinter.connection.DeviceConnection;
import com.dantsu.escposprinter.exceptions.EscPosConnectionException;

import java.io.IOException;
import java.io.OutputStream;

/**
 * USB printer connection over the Android USB host API: the bytes go to the bulk OUT endpoint of
 * the device's printer interface (class 7), or of its first interface that has one.
 */
public final class UsbPrinterConnection extends DeviceConnection {
    public static final String ACTION_USB_PERMISSION = "io.alviria.printer.USB_PRINTER_PERMISSION";

    public final Context context;
    public final UsbManager usbManager;
    public final UsbDevice device;
    public UsbDeviceConnection connection;
    public UsbInterface usbInterface;

    public UsbPrinterConnection(Context context, UsbManager usbManager, UsbDevice device) {
        this.context = context;
        this.usbManager = usbManager;
        this.device = device;
    }

    @Override
    public DeviceConnection connect() throws EscPosConnectionException {
        // When isConnected reports true, the open connection is returned as it is and nothing is
        // claimed again.
        if (isConnected()) {
            return this;
        }
        if (!usbManager.hasPermission(device)) {
            // Android asks the user; a later connect finds the permission granted.
            Intent intent = new Intent(ACTION_USB_PERMISSION).setPackage(context.getPackageName());
            usbManager.requestPermission(device, PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE));
            throw new EscPosConnectionException("USB printer: allow this app to use it when Android asks");
        }
        UsbInterface chosen = null;
        UsbEndpoint out = null;
        // The last printer-class interface with a bulk OUT endpoint wins; otherwise the first
        // interface that has one does. For interfaces [vendor with bulk OUT, printer with bulk
        // OUT] the printer one is chosen, and a later vendor one never replaces it.
        for (int i = 0; i < device.getInterfaceCount(); i++) {
            UsbInterface candidate = device.getInterface(i);
            UsbEndpoint endpoint = bulkOut(candidate);
            if (endpoint != null && (out == null || candidate.getInterfaceClass() == UsbConstants.USB_CLASS_PRINTER)) {
                chosen = candidate;
                out = endpoint;
            }
        }
        if (out == null) {
            throw new EscPosConnectionException("USB printer has no output endpoint");
        }
        UsbDeviceConnection opened = usbManager.openDevice(device);
        if (opened == null) {
            throw new EscPosConnectionException("USB printer could not be opened");
        }
        // Force true lets Android detach a kernel driver holding the interface. If the claim still
        // fails, the opened connection is closed before throwing so it is not left open.
        if (!opened.claimInterface(chosen, true)) {
            opened.close();
            throw new EscPosConnectionException("USB printer is in use by another app");
        }
        this.connection = opened;
        this.usbInterface = chosen;
        this.outputStream = new BulkOutputStream(opened, out);
        this.data = new byte[0];
        return this;
    }

    /**
     * Returns the first endpoint that is bulk and host-to-device, or null when the interface has
     * none.
     */
    private static UsbEndpoint bulkOut(UsbInterface usbInterface) {
        for (int i = 0; i < usbInterface.getEndpointCount(); i++) {
            UsbEndpoint endpoint = usbInterface.getEndpoint(i);
            if (endpoint.getType() == UsbConstants.USB_ENDPOINT_XFER_BULK && endpoint.getDirection() == UsbConstants.USB_DIR_OUT) {
                return endpoint;
            }
        }
        return null;
    }

    @Override
    public DeviceConnection disconnect() {
        this.data = new byte[0];
        UsbDeviceConnection opened = this.connection;
        if (opened != null) {
            try {
                // A throwing release is ignored so that close still runs and the fields below are
                // still cleared.
                opened.releaseInterface(usbInterface);
            } catch (Throwable ignored) {
            }
            opened.close();
        }
        this.connection = null;
        this.usbInterface = null;
        this.outputStream = null;
        return this;
    }

    // Writes through bulk transfers of at most one packet batch each, with a 5 s timeout per transfer.
    private static final class BulkOutputStream extends OutputStream {
        private final UsbDeviceConnection connection;
        private final UsbEndpoint endpoint;

        BulkOutputStream(UsbDeviceConnection connection, UsbEndpoint endpoint) {
            this.connection = connection;
            this.endpoint = endpoint;
        }

        @Override
        public void write(int b) throws IOException {
            write(new byte[]{(byte) b}, 0, 1);
        }

        @Override
        public void write(byte[] bytes, int offset, int length) throws IOException {
            // A partial transfer moves on by the bytes sent, so a 40000-byte write that is always
            // taken in full goes as 16384, 16384 and 7232.
            int chunk = 16384;
            while (length > 0) {
                int size = Math.min(length, chunk);
                int sent = connection.bulkTransfer(endpoint, bytes, offset, size, 5000);
                // bulkTransfer gives a negative count on error or timeout; stopping on zero as
                // well keeps the loop from spinning without progress.
                if (sent <= 0) {
                    throw new IOException("USB printer did not take the data");
                }
                offset += sent;
                length -= sent;
            }
        }
    }
}
