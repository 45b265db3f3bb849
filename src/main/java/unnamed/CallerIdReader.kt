/*
 * Finds a USB serial device that has no printer-class interface, asks for permission, opens it and
 * hands the port to SerialPortOpener. runMonitorLoop repeats this with a delay that grows after
 * failures. readCallerIdLoop and readRawLoop take an open port and poll it. The first splits text
 * into lines for lineParser and also feeds bytes to serialBuffer; the second only feeds
 * modemBuffer. The decoder callbacks store a call in pendingCall, and each loop iteration
 * publishes and clears it.
 */
package unnamed

import android.content.Context
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbManager
import android.util.Log
import com.hoho.android.usbserial.driver.FtdiSerialDriver
import com.hoho.android.usbserial.driver.UsbSerialPort
import com.hoho.android.usbserial.driver.UsbSerialProber
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/**
 * Reads a USB serial Caller ID device (printer-class devices are skipped),
 * decodes incoming calls and publishes them through [PrinterApi].
 *
 * Start: runMonitorLoop(), which keeps reconnecting with a growing delay.
 */
class CallerIdReader(
    private val context: Context,
    private val publisher: PrinterApi
) {

    @Volatile
    internal var running = false
    /**
     * Holds at most one undelivered call, so a second call decoded before the next publish
     * replaces the first.
     */
    var pendingCall: PendingCall? = null
    private val lineParser = CallerIdLineParser(PendingCallSink(2, this))
    private val modemBuffer: ByteAccumulator = ByteAccumulator({ call ->
        pendingCall = call
    }, false)
    private val serialBuffer: ByteAccumulator = ByteAccumulator({ call ->
        pendingCall = call
    }, false)

    internal suspend fun sendInitCommands(port: UsbSerialPort) {
        for (cmd in initCommands) {
            try {
                // Write failures are swallowed so the later commands are still sent; with the 300
                // ms pause after each, the three commands take about 900 ms.
                port.write(cmd.toByteArray(CharsetHolder.commandCharset), 1000)
            } catch (_: Throwable) {
            }
            delay(300L)
        }
    }

    internal suspend fun readCallerIdLoop(port: UsbSerialPort) {
        val buffer = ByteArray(1024)
        val line = StringBuilder()
        var lastDataMs = 0L

        serialBuffer.reset()

        while (currentCoroutineContext().isActive) {
            // The 500 ms timeout lets an idle loop still check cancellation, reset the decoder and
            // publish at least every half second.
            val size = port.read(buffer, 500)
            val now = System.currentTimeMillis()

            if (size > 0) {
                for (i in 0 until size)
                    serialBuffer.add(buffer[i])
                // The same bytes go both to the byte decoder and to the text-line path.
                val chunk = String(buffer, 0, size, CharsetHolder.readCharset)
                for (ch in chunk) {
                    when (ch) {
                        '\r', '\n' -> {
                            // For "\r\n", the line text is passed on at '\r', and then an empty
                            // string is passed at '\n'.
                            lineParser.appendLine(line.toString())
                            line.setLength(0)
                        }

                        else -> {
                            line.append(ch)

                            // A line over 512 characters is discarded entirely, and collection
                            // restarts with the next character.
                            if (line.length > maxCommandLineLength)
                                line.setLength(0)
                        }
                    }
                }
                lastDataMs = now
            }

            // Reset the byte decoder after a pause without data
            if (size <= 0 && lastDataMs != 0L && now - lastDataMs > ringResetDelayMs) {
                serialBuffer.reset()
                lastDataMs = 0L
            }

            // This runs on every iteration, including empty reads, so buffered parser state is
            // flushed and any stored call is sent without waiting for more bytes.
            lineParser.flushPending()
            publishPendingCall()
        }
    }

    internal suspend fun readRawLoop(port: UsbSerialPort) {
        val buffer = ByteArray(1024)
        var lastDataMs = 0L

        modemBuffer.reset()

        while (currentCoroutineContext().isActive) {
            val size = port.read(buffer, 500)
            val now = System.currentTimeMillis()

            if (size > 0) {
                for (i in 0 until size)
                    modemBuffer.add(buffer[i])
                lastDataMs = now
            }

            // Reset the byte decoder after a pause without data
            if (size <= 0 && lastDataMs != 0L && now - lastDataMs > ringResetDelayMs) {
                modemBuffer.reset()
                lastDataMs = 0L
            }
            publishPendingCall()
        }
    }

    private suspend fun publishPendingCall() {
        val event = pendingCall ?: return
        // The call is cleared before sending, so a failed publish is logged and the call is
        // dropped, not retried.
        pendingCall = null
        try {
            publisher.sendCallerIdEvent(event.number, event.name)
        } catch (ex: Throwable) {
            Log.w(tag, "Could not publish the call: ${ex.message}")
        }
    }

    private suspend fun connectDevice(): Boolean {
        // Uses the first probed driver whose device has no printer-class interface; if there is
        // none, connectDevice returns false.
        val driver = (prober.findAllDrivers(context.getSystemService(Context.USB_SERVICE) as UsbManager)
            .firstOrNull { driver ->
                (0 until driver.device.interfaceCount)
                    .none { driver.device.getInterface(it).interfaceClass == UsbConstants.USB_CLASS_PRINTER }
            }) ?: return false
        val usbManager =
            context.getSystemService(Context.USB_SERVICE) as UsbManager
        val device = driver.device
        if (!requestUsbPermission(context, device)) {
            Log.w(tag, "USB permission refused for the Caller ID device")
            return false
        }

        val connection = usbManager.openDevice(driver.device)
        if (connection == null) {
            Log.w(tag, "Could not open the Caller ID device")
            return false
        }

        val port = driver.ports.firstOrNull()
        if (port == null) {
            try {
                connection.close()
            } catch (_: Throwable) {
            }
            return false
        }

        // This is true only for the vendor/product pair that prober also maps to the FTDI driver.
        val isZoomPort = device.vendorId == zoomVendorId && device.productId == zoomProductId
        withContext(Dispatchers.IO) {
            // connectDevice returns true only after SerialPortOpener.open returns.
            SerialPortOpener.open(port, connection, isZoomPort, this@CallerIdReader)
        }

        return true
    }

    suspend fun runMonitorLoop() {
        var reconnectDelayMs = reconnectDelayStep
        while (currentCoroutineContext().isActive) {
            val connected = try {
                connectDevice()
            } catch (ex: Throwable) {
                Log.w(tag, "Caller ID read stopped: ${ex.message}")
                // A thrown exception counts as connected, so the next delay resets to 2 s instead
                // of growing.
                true
            }

            running = false
            if (connected) {
                reconnectDelayMs = reconnectDelayStep
            } else {
                // After failures the delay doubles from its current value, capped at 60 s: 4000,
                // 8000, 16000, 32000, then 60000 ms.
                reconnectDelayMs = (reconnectDelayMs * 2).coerceAtMost(reconnectDelayLimitMs)
            }

            delay(reconnectDelayMs)
        }
    }

    private companion object {
        const val tag = "CallerId"
        const val zoomVendorId = 0x0403
        const val zoomProductId = 0x8E08
        const val reconnectDelayStep = 2_000L
        const val reconnectDelayLimitMs = 60_000L
        const val maxCommandLineLength = 512
        const val ringResetDelayMs = 2_000L
        // The Caller ID adapter's VID/PID is probed with the FTDI driver.
        val prober: UsbSerialProber = UsbSerialProber(UsbSerialProber.getDefaultProbeTable().apply {
            // Adds this vendor/product pair to the default probe table, using the FTDI driver.
            addProduct(zoomVendorId, zoomProductId, FtdiSerialDriver::class.java)
        })
        val initCommands = listOf(
            "AT\r\n",
            "AT+VCID=1\r\n",
            "AT#CID=1\r\n"
        )
    }
}
