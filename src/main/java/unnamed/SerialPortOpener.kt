/*
 * Opens a USB serial port, configures it and hands it to a CallerIdReader loop, closing the port
 * when the loop ends or throws. The flag selects 1200 baud with raw reading, or 9600 baud with
 * init commands before caller-ID reading. Both paths use 8 data bits, 1 stop bit and no parity.
 */
package unnamed

import android.hardware.usb.UsbDeviceConnection
import com.hoho.android.usbserial.driver.UsbSerialPort

internal object SerialPortOpener {

    suspend fun open(
        port: UsbSerialPort,
        connection: UsbDeviceConnection,
        useRaw1200Profile: Boolean,
        reader: CallerIdReader,
    ) {
        port.open(connection)

        // Only steps after a successful open are inside this try, so close is never attempted if
        // open itself throws.
        try {
            port.setParameters(
                if (useRaw1200Profile) 1200 else 9600,
                8,
                1,
                UsbSerialPort.PARITY_NONE,
            )

            // Control lines are optional; some adapters do not support them.
            try {
                port.setDTR(true)
            } catch (_: Throwable) {
            }

            try {
                port.setRTS(true)
            } catch (_: Throwable) {
            }

            // Set before either loop begins.
            reader.running = true

            if (useRaw1200Profile) {
                reader.readRawLoop(port)
            } else {
                // Init commands are sent only on the 9600 path, before reading starts.
                reader.sendInitCommands(port)
                reader.readCallerIdLoop(port)
            }
        } finally {
            // Close failures are swallowed so they cannot replace an exception from the loop.
            try {
                port.close()
            } catch (_: Throwable) {
            }
        }
    }
}
