/*
 * Suspension frame for the owner's readLoop that keeps the USB connection, interface, endpoints,
 * buffer and the offset and remaining counters between resumptions. On resume it stores the
 * result, sets the sign bit of label and calls readLoop again with itself as the frame.
 */
package unnamed;

import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;

public final class UsbTransferContinuation extends ContinuationImpl {

    public long remaining;
    public long offset;
    public byte[] buffer;
    public UsbDeviceConnection connection;
    public UsbInterface usbInterface;
    public UsbEndpoint inEndpoint;
    public UsbEndpoint outEndpoint;
    public Object result;
    public int label;
    public final ArtechCallerIdReader owner;

    public UsbTransferContinuation(ArtechCallerIdReader owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.readLoop(this.connection, this.usbInterface, this);
    }
}
