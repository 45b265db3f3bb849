/*
 * Discovers Bluetooth and USB devices, describes each as a DeviceInfo, sorts the results, and
 * pairs Bluetooth devices. The Bluetooth path runs from the adapter to the remote device, then to
 * bonding. Pairing wraps the callback-based bonding broadcasts in a suspend call. Temporary
 * receivers are registered and then removed by one shared finish step. PIN attempts run one after
 * another, and each waits for the previous bond result.
 */
package unnamed

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothClass
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.IntentFilter
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

object DeviceDiscovery {

    /**
     * Orders paired devices first, then printer candidates, then by type and name. For example, a
     * paired headset comes before an unpaired imaging device.
     */
    fun mapValuesToList(map: LinkedHashMap<*, DeviceInfo>): List<DeviceInfo> =
        map.values.sortedWith(
            compareByDescending<DeviceInfo> { it.isPaired }
                .thenByDescending { it.isPrinterCandidate }
                .thenBy { it.type }
                .thenBy { it.name }
        )

    fun toBluetoothInfo(device: BluetoothDevice, paired: Boolean): DeviceInfo {
        // Reading the name can throw, for example a SecurityException without permission. A
        // failure, null or blank name all fall back to "Bluetooth device".
        val name = runCatching { device.name }.getOrNull()?.takeIf { it.isNotBlank() }
            ?: "Bluetooth device"
        val address = device.address
        // Only an IMAGING major class marks a printer candidate. A missing class or a thrown
        // exception gives false.
        val isPrinter = runCatching {
            val cls = device.bluetoothClass
            cls != null && cls.majorDeviceClass == BluetoothClass.Device.Major.IMAGING
        }.getOrDefault(false)
        return DeviceInfo(
            type = ConnectionType.BLUETOOTH,
            name = name,
            id = address,
            address = address,
            isPaired = paired,
            isPrinterCandidate = isPrinter,
        )
    }

    fun getBluetoothAdapter(context: Context): BluetoothAdapter? {
        val manager = context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager
        return manager?.adapter
    }

    /**
     * Pairs with a device by address, optionally supplying a PIN.
     */
    @SuppressLint("MissingPermission")
    suspend fun pairDevice(context: Context, address: String, pin: String?): Boolean =
        suspendCancellableCoroutine { cont ->
            val adapter = getBluetoothAdapter(context)
            // An invalid address makes getRemoteDevice throw, and that is turned into null so the
            // call resumes with false.
            val device = adapter?.let { runCatching { it.getRemoteDevice(address) }.getOrNull() }
            if (adapter == null || device == null) {
                cont.resume(false)
                return@suspendCancellableCoroutine
            }

            // Already bonded?
            if (device.bondState == BluetoothDevice.BOND_BONDED) {
                cont.resume(true)
                return@suspendCancellableCoroutine
            }

            var bondReceiverRef: PairingReceiver? = null
            var pinReceiverRef: PairingReceiver? = null
            // Shared by the bond callback, cancellation and a failed createBond. It removes
            // whichever receivers are still set and resumes only while the continuation is active,
            // so repeated calls do no harm.
            val finish: (Boolean) -> Unit = { success ->
                bondReceiverRef?.let { context.unregisterReceiver(it); bondReceiverRef = null }
                pinReceiverRef?.let { context.unregisterReceiver(it); pinReceiverRef = null }
                if (cont.isActive) cont.resume(success)
            }

            // Listen for pairing request — only there can we supply a PIN.
            if (pin != null) {
                pinReceiverRef = PairingReceiver(1, address, pin)
                // A high priority lets this receiver see the ordered pairing-request broadcast
                // early.
                val filter = IntentFilter(BluetoothDevice.ACTION_PAIRING_REQUEST).apply { priority = 999 }
                context.registerReceiver(pinReceiverRef, filter, Context.RECEIVER_EXPORTED)
            }
            bondReceiverRef = PairingReceiver(2, address, finish)
            context.registerReceiver(
                bondReceiverRef,
                IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED),
                Context.RECEIVER_EXPORTED,
            )

            // Makes sure that cancelling the coroutine also unregisters both receivers.
            cont.invokeOnCancellation { finish(false) }
            // Stops any ongoing scan before bonding starts.
            adapter.cancelDiscovery()
            // A false return means bonding never started, so no bond-state broadcast will resume
            // the call.
            if (!device.createBond()) {
                finish(false)
            }
        }

    /**
     * Tries pairing with each of the default PINs ("0000", "1234")
     * before falling back to pairing without a PIN.
     */
    suspend fun tryPairingPins(context: Context, address: String): Boolean {
        // Each attempt suspends until its bond outcome. An already-bonded device returns true on
        // the first attempt.
        for (pin in DEFAULT_PINS) {
            if (pairDevice(context, address, pin)) return true
        }
        // Last resort: pair without a PIN.
        return pairDevice(context, address, pin = null)
    }

    val DEFAULT_PINS = listOf("0000", "1234")

    /* ── USB device discovery ── */

    /** List every attached USB device. */
    fun listUsbPrinters(context: Context): List<DeviceInfo> {
        val manager = context.getSystemService(Context.USB_SERVICE) as UsbManager
        // The id joins vendor and product in decimal, for example 1208 and 514 give "1208:514".
        // Every entry is unpaired and not marked as a printer candidate.
        return manager.deviceList.values.map { device: UsbDevice ->
            DeviceInfo(
                type = ConnectionType.USB,
                name = device.productName ?: "USB Printer",
                id = "${device.vendorId}:${device.productId}",
                address = null,
                vendorId = device.vendorId,
                productId = device.productId,
                isPaired = false,
                isPrinterCandidate = false,
            )
        }
    }
}
