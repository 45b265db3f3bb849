/*
 * Checks the printing path from ReceiptRenderer and ConnectionFactory down to each transport.
 * Network output goes to a LoopbackPrinter on a free local port, Bluetooth output to a shadow
 * socket and USB output to a shadow device connection. The network tests compare what arrives with
 * fixed text columns or with the bytes EscPosEncoder builds, and the failure test times the
 * retries and reads the print log. The Bluetooth and USB tests open a connection directly, write a
 * ticket, send it and read the bytes back from the shadow.
 */
package unnamed

import android.content.Context
import android.hardware.usb.UsbConfiguration
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbEndpoint
import android.hardware.usb.UsbInterface
import android.hardware.usb.UsbManager
import java.io.File
import java.io.OutputStream
import java.io.PrintStream
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBluetoothSocket
import org.robolectric.shadows.ShadowUsbDeviceConnection
import printer.LoopbackPrinter

@RunWith(RobolectricTestRunner::class)
class ReceiptRendererTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * A receipt printer with a transport and address set per test. paperWidth defaults to 80, and
     * the name Front till appears on the test page.
     */
    private fun printer(transport: ConnectionType, address: String, paperWidth: Int = 80) = PrinterEntity(
        1, null, "Front till", PrintJobType.RECEIPT, PrintStyle.FAST, transport, address, "TM-T20", null,
        null, null, paperWidth, 0, 1, false, true, true, true, 0L, false,
    )

    @Test
    fun testPageReachesANetworkPrinter() {
        LoopbackPrinter(0, PrintStream(OutputStream.nullOutputStream()), 20_000).use { fake ->
            val result = runBlocking { ReceiptRenderer(context).printTestPage(printer(ConnectionType.WIFI, "127.0.0.1:${fake.port()}")) }
            assertSame(FetchSuccess, result)
            val text = LoopbackPrinter.text(fake.awaitReceived(1, 5_000).single())
            assertTrue(text, text.contains("Front till"))
            // At 80 mm the page is 48 columns wide. The 19-character label, 27 spaces and the
            // 2-digit value make exactly 48, and the sample amount line is 13 characters, 29
            // spaces and 6 characters, also 48.
            assertTrue(text, text.contains("Characters per line" + " ".repeat(27) + "48"))
            assertTrue(text, text.contains("Sample amount" + " ".repeat(29) + "\u00a312.34"))
        }
    }

    @Test
    fun jobPrintsEachCopyWithDrawerKickAndCut() {
        LoopbackPrinter(0, PrintStream(OutputStream.nullOutputStream()), 20_000).use { fake ->
            val till = printer(ConnectionType.WIFI, "127.0.0.1:${fake.port()}", 58).copy(copies = 2, cashDrawer = true)
            assertSame(FetchSuccess, runBlocking { ReceiptRenderer(context).print("<BOLD>Hi", till, true) })
            // The 58 mm printer is encoded at 32 columns. Each copy is the encoded markup, the
            // drawer kick, three line feeds and a cut.
            val one = EscPosEncoder.encode(32, "<BOLD>Hi", 0) + EscPosEncoder.KICK_DRAWER + "\n\n\n".toByteArray() + EscPosEncoder.CUT_PAPER
            // Both copies arrive as one received payload, the two encodings back to back.
            assertTrue(fake.awaitReceived(1, 5_000).single().contentEquals(one + one))
        }
    }

    @Test
    fun closedPortFailsAfterThreeConnects() {
        // Binding port 0 and closing the socket at once yields a local port with nothing
        // listening, so every connect is refused.
        val port = ServerSocket(0).use { it.localPort }
        val started = System.nanoTime()
        val result = runBlocking { ReceiptRenderer(context).print("<BOLD>Hi", printer(ConnectionType.WIFI, "127.0.0.1:$port"), false) }
        val message = (result as FetchFailure).message
        assertTrue(message, message.startsWith("Network printer 127.0.0.1:$port refused: "))
        // The three attempts together take at least 2 s, so the renderer waits between them.
        assertTrue((System.nanoTime() - started) / 1_000_000 >= 2_000)
        assertTrue(File(context.filesDir, "print.log").readText().contains("FAIL Front till: 3 connects"))
    }

    @Test
    fun bluetoothPrinterTakesTheTicket() {
        val connection = ConnectionFactory(4, context).open(printer(ConnectionType.BLUETOOTH, "00:11:22:33:44:55"))
            as BluetoothPrinterConnection
        connection.connect()
        // connect records the socket type it used for this address in socketTypes.
        assertEquals(SocketType.SDP_RECORD, BluetoothPrinterConnection.socketTypes["00:11:22:33:44:55"])
        val sink = Shadow.extract<ShadowBluetoothSocket>(connection.socket).outputStreamSink
        val ticket = EscPosEncoder.encode(32, "<CENTER>Hi", 0)
        connection.write(ticket)
        connection.send(0)
        // A read may return fewer bytes than asked for, so the loop keeps reading until the whole
        // ticket is in.
        val received = ByteArray(ticket.size).also { var n = 0; while (n < it.size) n += sink.read(it, n, it.size - n) }
        connection.disconnect()
        assertTrue(received.contentEquals(ticket))
        assertTrue(!connection.isConnected)
    }

    @Test
    fun usbPrinterTakesTheTicketOnItsPrinterInterface() {
        // Each interface gets a bulk in endpoint at 0x81 plus its id, and the given bulk out
        // endpoint.
        fun usbInterface(id: Int, type: Int, out: Int) = UsbInterface(id, 0, null, type, 0, 0)
            .apply { setEndpoints(arrayOf(UsbEndpoint(0x81 + id, UsbConstants.USB_ENDPOINT_XFER_BULK, 64, 0), UsbEndpoint(out, UsbConstants.USB_ENDPOINT_XFER_BULK, 64, 0))) }
        // The vendor-specific interface comes first and the printer-class one second, so the check
        // below shows that the connection picks an interface by class rather than taking the
        // first.
        val config = UsbConfiguration(1, null, 0, 0).apply { setInterfaces(arrayOf(usbInterface(0, UsbConstants.USB_CLASS_VENDOR_SPEC, 0x02), usbInterface(1, UsbConstants.USB_CLASS_PRINTER, 0x03))) }
        val device = UsbDevice.Builder("/dev/bus/usb/001/002", 0x0416, 0x5011, 0, 0, 0, null, "POS58", "1.0", arrayOf(config), null, false, false, false, false, false)
            .build(android.hardware.usb.IUsbSerialReader.Default())
        shadowOf(context.getSystemService(UsbManager::class.java)).addOrUpdateUsbDevice(device, true)
        // The address is empty, so the device has to be found by the vendor and product ids that
        // match the device added to the shadow UsbManager.
        val connection = ConnectionFactory(4, context).open(printer(ConnectionType.USB, "").copy(usbVendorId = 0x0416, usbProductId = 0x5011))
            as UsbPrinterConnection
        connection.connect()
        assertEquals(UsbConstants.USB_CLASS_PRINTER, connection.usbInterface.interfaceClass)
        val ticket = EscPosEncoder.encode(32, "<CENTER>Hi", 0)
        connection.write(ticket)
        connection.send(0)
        val received = ByteArray(ticket.size)
        Shadow.extract<ShadowUsbDeviceConnection>(connection.connection).readOutgoingData(received)
        connection.disconnect()
        assertTrue(received.contentEquals(ticket))
    }
}
