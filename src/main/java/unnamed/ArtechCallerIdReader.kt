/*
 * Finds a USB device whose vendor id matches ARTECH_VENDOR_ID, claims its first HID interface and
 * reads 64-byte reports on an IO thread until the coroutine is cancelled or something throws.
 * pollWithBackoff repeats this: a failed lookup, permission, interface or open makes
 * openArtechDevice return false and the pause doubles up to 60 s, while a finished or failed
 * session resets it to 2 s. Call-start reports pass byte 8 to callDisplay, whose callback stores a
 * finished call in pendingCall for publishCall to hand to the publisher. readLoop sets reading to
 * true, and pollWithBackoff clears it after each attempt.
 */
package unnamed

import android.content.Context
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbEndpoint
import android.hardware.usb.UsbInterface
import android.hardware.usb.UsbManager
import android.util.Log
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

// Reads Artech USB caller-ID boxes over their HID interface.
class ArtechCallerIdReader(
    private val context: Context,
    private val publisher: CallerIdPublisher
) {
    @Volatile
    var reading = false
        private set

    /**
     * The callback is the only writer of pendingCall apart from publishCall, which clears it.
     */
    private val callDisplay = CallDisplay({ call -> pendingCall = call }, true)

    /**
     * Holds at most one unpublished call; a second callback before publishCall runs replaces the
     * first.
     */
    private var pendingCall: Pair<String, String>? = null
    /**
     * Lives on the reader, not the session, so the layout warning is logged once for the reader's
     * lifetime.
     */
    private var warnedLayout = false

    /**
     * The lambda reads reading each time it is evaluated, not once here.
     */
    private val readingFlag = FlagSource { reading }

    suspend fun pollWithBackoff() {
        var delayMillis = POLL_MILLIS_MIN
        while (coroutineContext.isActive) {
            // A failed read counts as found, so the next attempt comes after the shortest pause.
            val found = runCatching {
                openArtechDevice()
            }.onFailure { error ->
                Log.w(TAG, "Artech read stopped: ${error.message}")
            }.getOrDefault(true)

            reading = false
            // Example with no box attached: the pauses run 4 s, 8 s, 16 s, 32 s, 60 s, 60 s,
            // because the first miss already doubles the 2 s start.
            delayMillis = if (found) {
                POLL_MILLIS_MIN
            } else {
                (delayMillis * 2).coerceAtMost(POLL_MILLIS_MAX)
            }
            delay(delayMillis)
        }
    }

    private suspend fun openArtechDevice(): Boolean {
        val usbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager
        // Only the first matching device is used; none found counts as a miss and lengthens the
        // pause.
        val device = usbManager.deviceList.values.firstOrNull { it.vendorId == ARTECH_VENDOR_ID } ?: return false
        if (!requestUsbPermission(context, device)) {
            Log.w(TAG, "USB permission refused for the Artech box")
            return false
        }

        // The box is read through its USB HID interface.
        val hidInterface = (0 until device.interfaceCount)
            .map { index -> device.getInterface(index) }
            .firstOrNull { iface ->
                iface.interfaceClass == UsbConstants.USB_CLASS_HID
            } ?: return false

        val connection = usbManager.openDevice(device)
        if (connection == null) {
            Log.w(TAG, "Could not open the Artech box")
            return false
        }
        // Passing true detaches any kernel driver bound to the interface; the connection is closed
        // here because the finally block below is not yet in force.
        if (!connection.claimInterface(hidInterface, true)) {
            Log.w(TAG, "Could not claim the Artech HID interface")
            connection.close()
            return false
        }

        // The finally block runs on cancellation too, and each step has its own runCatching so a
        // failed release still lets close run.
        try {
            withContext(Dispatchers.IO) {
                readLoop(connection, hidInterface)
            }
        } finally {
            runCatching {
                connection.releaseInterface(hidInterface)
            }
            runCatching {
                connection.close()
            }
        }

        // True resets the backoff to POLL_MILLIS_MIN in pollWithBackoff.
        return true
    }

    suspend fun readLoop(connection: UsbDeviceConnection, hidInterface: UsbInterface) {
        val endPoints = (0 until hidInterface.endpointCount).map { index -> hidInterface.getEndpoint(index) }
        // Without an IN endpoint there is nothing to read.
        val endPointIn = endPoints.firstOrNull {
            it.direction == UsbConstants.USB_DIR_IN
        } ?: return

        // Without an OUT endpoint the keep-alive goes as a HID SET_REPORT control transfer.
        val endPointOut: UsbEndpoint? = endPoints.firstOrNull {
            it.direction == UsbConstants.USB_DIR_OUT
        }

        val buffer = ByteArray(HID_PACKET_LENGTH)
        // Time of the last call report; zero when nothing waits to be cleared.
        var lastKeepAlive = 0L
        var completedCallAt = 0L

        reading = true
        while (coroutineContext.isActive) {
            val now = System.currentTimeMillis()
            // lastKeepAlive starts at zero, so the first pass always sends the report and later
            // ones go once more than 15 s have passed; transfer results are ignored.
            if (now - lastKeepAlive > KEEP_ALIVE_MILLIS) {
                // A fresh buffer each time, so bytes after index 4 are zero.
                val report = ByteArray(HID_PACKET_LENGTH)
                report[0] = HID_REPORT_ID_MAGIC
                report[1] = HID_ENABLE_A
                report[2] = HID_ENABLE_B
                report[3] = HID_REPORT_ID_ZERO
                report[4] = HID_ENABLE_C
                if (endPointOut != null) {
                    connection.bulkTransfer(endPointOut, report, HID_PACKET_LENGTH, KEEP_ALIVE_TIMEOUT)
                } else {
                    // This path drops byte 0 and sends the remaining 63 bytes.
                    connection.controlTransfer(
                        HID_SET_REPORT_TYPE,
                        HID_SET_REPORT_REQUEST,
                        HID_SET_REPORT_VALUE,
                        hidInterface.id,
                        report.copyOfRange(1, HID_PACKET_LENGTH),
                        HID_PACKET_LENGTH - 1,
                        KEEP_ALIVE_TIMEOUT
                    )
                }
                lastKeepAlive = now
            }

            // Blocks for at most 500 ms, so the loop wakes at least twice a second to check the
            // keep-alive and the clear timer; now was read before this call.
            val length =
                connection.bulkTransfer(endPointIn, buffer, buffer.size, POLL_TIMEOUT_MILLIS)
            if (length <= 0) {
                // A quiet line. Two seconds after the last call report, clear the display and publish whatever was captured.
                if (completedCallAt != 0L && now - completedCallAt > CALL_CLEAR_MILLIS) {
                    callDisplay.updateNumber()
                    completedCallAt = 0L
                }
                publishCall()
                continue
            }

            // Masking with 0xFF compares the byte as unsigned, so a byte 0x83 reads as 131 rather
            // than -125.
            if (buffer[0].toInt() and 0xFF != ZTE_REPORT_ID) {
                if (!warnedLayout) {
                    warnedLayout = true
                    Log.w(TAG, "Unexpected report layout: first byte ${buffer[0].toInt()}")
                }
                continue
            }

            // Other report types with the expected first byte only lead to publishCall.
            if (buffer[1].toInt() and 0xFF == ZTE_CALL_START) {
                callDisplay.updateNumber(buffer[8])
                // Each call-start report restarts the two-second clear timer.
                completedCallAt = now
            }

            publishCall()
        }
    }

    /**
     * pendingCall is cleared before sending, so a failed send is logged and the call dropped, not
     * retried.
     */
    private suspend fun publishCall() {
        val currentCall = pendingCall ?: return
        pendingCall = null
        runCatching {
            publisher.sendCallerIdEvent(currentCall.first, currentCall.second)
        }.onFailure { error ->
            Log.w(TAG, "Could not publish the call: ${error.message}")
        }
    }

    private companion object {
        private const val TAG = "CallerIdArtech"

        private const val ARTECH_VENDOR_ID = 50635

        // Keep-alive output report: report id 2 followed by the enable sequence.
        private val HID_REPORT_ID_MAGIC = 0x02.toByte()
        private val HID_ENABLE_A = 0xAA.toByte()
        private val HID_ENABLE_B = 0x02.toByte()
        private val HID_REPORT_ID_ZERO = 0x00.toByte()
        private val HID_ENABLE_C = 0x02.toByte()

        private const val HID_SET_REPORT_TYPE = 0x21
        private const val HID_SET_REPORT_REQUEST = 0x09
        private const val HID_SET_REPORT_VALUE = 0x0202

        private const val HID_PACKET_LENGTH = 64
        private const val KEEP_ALIVE_TIMEOUT = 1000
        private const val POLL_TIMEOUT_MILLIS = 500
        private const val KEEP_ALIVE_MILLIS = 15_000L
        private const val CALL_CLEAR_MILLIS = 2_000L

        /**
         * Range of the pause between attempts in pollWithBackoff.
         */
        private const val POLL_MILLIS_MIN = 2_000L
        private const val POLL_MILLIS_MAX = 60_000L

        private const val ZTE_REPORT_ID = 0x03
        private const val ZTE_CALL_START = 0x07
    }
}
