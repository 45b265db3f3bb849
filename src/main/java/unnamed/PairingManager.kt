package unnamed

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The owner of this device's pairing with a store. [pair] is the one pairing routine: the pairing
 * screen (PinViewModel) and the page's pairWithCode (PairingJob) both call it. What it stores,
 * "device_id", "token" and "store_name" in the "fast-device" preferences, is what
 * [DeviceIdentity] reads.
 */
class PairingManager(
    private val deviceInfo: DeviceIdentity,
    private val printerApi: PrinterApi,
    private val printerSync: PrinterSync,
) {
    /**
     * Pairs this device by the six-digit [code] a store issued. The server's refusal throws
     * [HttpException] with its reason (e.g. UNKNOWN_CODE), and nothing is stored. Paired as another
     * device than before (another store, or for the first time), every local printer is pushed to it;
     * then the device's printers are taken in from the server.
     */
    suspend fun pair(code: String): PairingResult {
        val previous = deviceInfo.getDeviceId()
        val result = printerApi.pairDevice(code)
        withContext(Dispatchers.IO) {
            deviceInfo.prefs.edit()
                .putLong("device_id", result.deviceId)
                .putString("token", result.token)
                .putString("store_name", result.storeName)
                .commit()
        }
        // The pairing stands even if moving the printers fails; a row left dirty is pushed by a later sync.
        if (previous != result.deviceId) {
            runCatching { printerSync.reassignAndPushAll(result.deviceId) }.onFailure { Log.w("Pairing", "Printers not moved: ${it.message}") }
        }
        // Then the device's printers are taken in from the server, under the same rule.
        runCatching { printerSync.pullPrinters() }.onFailure { Log.w("Pairing", "Printers not taken in: ${it.message}") }
        return result
    }

    /** Forgets the pairing: the device has no id or token until it is paired again. */
    suspend fun clearPairingState() {
        withContext(Dispatchers.IO) {
            deviceInfo.prefs.edit().remove("device_id").remove("token").remove("store_name").commit()
        }
    }
}
