package unnamed

import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** A device the search found (Bluetooth or USB). */
data class DeviceInfo(
    val type: ConnectionType,
    val name: String,
    val id: String,
    val address: String?,
    val vendorId: Int? = null,
    val productId: Int? = null,
    val isPaired: Boolean,
    val isPrinterCandidate: Boolean,
)

/**
 * The Bluetooth broadcasts of the printer search, by kind: 1 answers the pairing request of [address] with the
 * PIN ([arg]); 2 calls [arg] (a (Boolean) -> Unit) with the result once [address]'s bond is made or has failed;
 * 3 reports each device discovery finds to [arg] (a (DeviceInfo?) -> Unit), and null when discovery ends.
 */
class PairingReceiver(private val kind: Int, private val address: String?, private val arg: Any) : BroadcastReceiver() {
    @Suppress("UNCHECKED_CAST", "DEPRECATION", "MissingPermission")
    override fun onReceive(context: Context, intent: Intent) {
        val device = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
        when (kind) {
            1 -> if (device != null && device.address.equals(address, ignoreCase = true)) {
                device.setPin((arg as String).toByteArray())
                if (isOrderedBroadcast) abortBroadcast()
            }
            2 -> if (device != null && device.address.equals(address, ignoreCase = true)) {
                val state = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.ERROR)
                val previous = intent.getIntExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, BluetoothDevice.ERROR)
                if (state == BluetoothDevice.BOND_BONDED) {
                    (arg as (Boolean) -> Unit)(true)
                } else if (state == BluetoothDevice.BOND_NONE && previous == BluetoothDevice.BOND_BONDING) {
                    (arg as (Boolean) -> Unit)(false)
                }
            }
            else -> when (intent.action) {
                BluetoothDevice.ACTION_FOUND -> if (device != null) {
                    (arg as (DeviceInfo?) -> Unit)(
                        DeviceDiscovery.toBluetoothInfo(device, device.bondState == BluetoothDevice.BOND_BONDED)
                    )
                }
                else -> (arg as (DeviceInfo?) -> Unit)(null)
            }
        }
    }
}
