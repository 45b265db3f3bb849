package unnamed

import org.robolectric.RuntimeEnvironment
import android.content.Context
import java.io.File
import java.io.PrintStream
import java.io.OutputStream
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBluetoothSocket
import printer.LoopbackPrinter

@RunWith(RobolectricTestRunner::class)
class PrintJobTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    private fun printer(transport: ConnectionType, address: String, paperWidth: Int = 80) = PrinterEntity(
        1, null, "Front till", PrintJobType.RECEIPT, PrintStyle.FAST, transport, address, "TM-T20", null,
        null, null, paperWidth, 0, 1, false, true, true, true, 0L, false,
    )

    @Test
    fun testPageReachesANetworkPrinter() {
        LoopbackPrinter(0, PrintStream(OutputStream.nullOutputStream()), 20_000).use { fake ->
            val result = runBlocking { PrintJob(context).printTestPage(printer(ConnectionType.WIFI, "127.0.0.1:${fake.port()}")) }
            assertSame(FetchSuccess.FetchEmpty, result)
            val text = LoopbackPrinter.text(fake.awaitReceived(1, 5_000).single())
            assertTrue(text, text.contains("Front till"))
            assertTrue(text, text.contains("Characters per line" + " ".repeat(27) + "48"))
            assertTrue(text, text.contains("Sample amount" + " ".repeat(29) + "\u00a312.34"))
        }
    }

    @Test
    fun closedPortFailsAfterThreeConnects() {
        val port = ServerSocket(0).use { it.localPort }
        val started = System.nanoTime()
        val result = runBlocking { PrintJob(context).print("<BOLD>Hi", printer(ConnectionType.WIFI, "127.0.0.1:$port"), false) }
        val message = (result as FetchSuccess).message
        assertTrue(message, message.startsWith("Network printer 127.0.0.1:$port refused: "))
        assertTrue((System.nanoTime() - started) / 1_000_000 >= 2_000)
        assertTrue(File(context.filesDir, "print.log").readText().contains("FAIL Front till: 3 connects"))
    }

    @Test
    fun bluetoothPrinterTakesTheTicket() {
        val connection = ConnectionFactory(4, context).open(printer(ConnectionType.BLUETOOTH, "00:11:22:33:44:55"))
            as BluetoothPrinterConnection
        connection.connect()
        assertEquals(SocketType.SDP_RECORD, BluetoothPrinterConnection.connections["00:11:22:33:44:55"])
        val sink = Shadow.extract<ShadowBluetoothSocket>(connection.socket).outputStreamSink
        val ticket = EscPosEncoder.encode(32, "<CENTER>Hi", 0)
        connection.write(ticket)
        connection.send(0)
        val received = ByteArray(ticket.size).also { var n = 0; while (n < it.size) n += sink.read(it, n, it.size - n) }
        connection.disconnect()
        assertTrue(received.contentEquals(ticket))
        assertTrue(!connection.isConnected)
    }
}
