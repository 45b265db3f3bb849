/*
 * Tests caller-ID handling from raw lines to stored calls, using a stub POS server for the network
 * path and a recording callback for the parser path. The UDP test sends one line per supported
 * format to a running reader and polls the server until six records arrive. The parser tests drive
 * `CallerIdLineParser` with Robolectric's shadow clock, so timing windows are checked to the
 * millisecond without real waits. The last tests cover phone normalisation and the byte decoders,
 * which must report only messages whose checksum adds up.
 */
package unnamed

import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock

@RunWith(RobolectricTestRunner::class)
class CallerIdTest {
    private val stub = StubPosServer()

    @After
    fun stop() = stub.close()

    /**
     * Reads back the caller-ID records the stub server holds for the device and maps each to a
     * number and name pair. A JSON null name becomes a Kotlin null, so the name-less formats below
     * compare equal to `null`.
     */
    private fun received(deviceId: Long) = JSONArray(stub.admin("GET", "/admin/devices/$deviceId/caller-id")).let { a ->
        (0 until a.length()).map { a.getJSONObject(it).let { o -> o.getString("number") to (if (o.isNull("name")) null else o.getString("name")) } }
    }

    /**
     * Records each parser callback as "number|name|label". The cast means any event that is not a
     * `PendingCall` fails the test with a ClassCastException.
     */
    private class Sink : (Any?, Any?) -> Any? {
        val calls = ArrayList<String>()
        override fun invoke(event: Any?, label: Any?): Any? {
            calls += (event as PendingCall).number + "|" + event.name + "|" + label
            return null
        }
    }

    @Test
    fun eachFormatOverUdpReachesTheServer() {
        val (api, deviceId) = stub.pairedApi()
        // Finds a free port by binding and releasing a throwaway socket, so the reader can bind
        // the same port next.
        val port = DatagramSocket(0).use { it.localPort }
        runBlocking {
            // The reader runs on the IO dispatcher so that the `runBlocking` thread stays free to
            // send the datagrams.
            val reader = launch(Dispatchers.IO) { UdpCallerIdReader(api, port).run() }
            DatagramSocket().use { socket ->
                Thread.sleep(300)
                for (line in listOf(
                    "\$01 0321 1405 07123456789 JOHN SMITH#",
                    "+CLIP: \"07700900123\",129,,,\"ALICE\"",
                    "01 I S 0000 G A1 03/21 2:05 PM 02079460000 BOB JONES",
                    "+++DATE03211405+++NMBR01614960000+++NAMECAROL WHITE+++",
                    "NMBR = 01134960000",
                    "0113 496 0001",
                )) {
                    // Each line gets a CRLF terminator. ISO-8859-1 writes every character as
                    // exactly one byte.
                    val bytes = (line + "\r\n").toByteArray(Charsets.ISO_8859_1)
                    socket.send(DatagramPacket(bytes, bytes.size, InetAddress.getLoopbackAddress(), port))
                    Thread.sleep(50)
                }
            }
            // Polls for up to ten seconds until all six records have arrived, then stops the
            // reader so `runBlocking` can return.
            val deadline = System.currentTimeMillis() + 10_000
            while (received(deviceId).size < 6 && System.currentTimeMillis() < deadline) Thread.sleep(100)
            reader.cancelAndJoin()
        }
        // The records arrive in the order the lines were sent, each normalised to "+44". The last
        // two formats carry no name.
        assertEquals(
            listOf(
                "+447123456789" to "JOHN SMITH",
                "+447700900123" to "ALICE",
                "+442079460000" to "BOB JONES",
                "+441614960000" to "CAROL WHITE",
                "+441134960000" to null,
                "+441134960001" to null,
            ),
            received(deviceId),
        )
    }

    @Test
    fun linesAfterRingAreParsedTogetherOnceTheWindowEnds() {
        val sink = Sink()
        val receiver = CallerIdLineParser(sink)
        for (line in listOf("RING", "DATE = 0321", "TIME = 1405", "NMBR = 07123456789", "RING", "NAME = JOHN SMITH")) {
            receiver.appendLine(line)
        }
        // At 2,999 ms after the lines the window is still open and nothing is emitted. One more
        // millisecond, making 3,000, lets the flush report one merged call, even though RING
        // arrived twice.
        ShadowSystemClock.advanceBy(Duration.ofMillis(2_999))
        receiver.flushPending()
        assertEquals(emptyList<String>(), sink.calls)
        ShadowSystemClock.advanceBy(Duration.ofMillis(1))
        receiver.flushPending()
        assertEquals(listOf("+447123456789|JOHN SMITH|NMBR (AD102/Generic)"), sink.calls)
    }

    @Test
    fun aRepeatWithinFiveSecondsIsDropped() {
        val sink = Sink()
        val receiver = CallerIdLineParser(sink)
        receiver.appendLine("07123456789")
        // The spaced repeat at 4,999 ms normalises to the same number and is dropped. At 5,000 ms
        // the same number passes again. The window therefore counts from the reported call, not
        // from the dropped repeat, which came only 1 ms earlier.
        ShadowSystemClock.advanceBy(Duration.ofMillis(4_999))
        receiver.appendLine("07123 456789")
        receiver.appendLine("07700900123")
        ShadowSystemClock.advanceBy(Duration.ofMillis(1))
        receiver.appendLine("07123456789")
        assertEquals(
            listOf("+447123456789|null|Raw Number", "+447700900123|null|Raw Number", "+447123456789|null|Raw Number"),
            sink.calls,
        )
    }

    @Test
    fun numbersAreNormalised() {
        // Spaces and brackets are stripped and a leading 0 becomes +44. A bare 44 gains a +, and a
        // number already starting with + keeps its country code. The short "0123 456" loses its
        // space but gets no prefix.
        assertEquals("+447123456789", CallerIdPatterns.normalizePhone(" 07123 (456) 789 "))
        assertEquals("+447123456789", CallerIdPatterns.normalizePhone("447123456789"))
        assertEquals("+15550109999", CallerIdPatterns.normalizePhone("+1 555-010-9999"))
        assertEquals("0123456", CallerIdPatterns.normalizePhone("0123 456"))
    }

    /** An MDMF message (0x80): date/time, number and name parameters, then the checksum byte. */
    private fun mdmf(number: String, name: String): ByteArray {
        // Each parameter is written as a type byte, a length byte and then the bytes. Lengths are
        // single bytes, so each field must stay under 128 characters.
        val body = byteArrayOf(1, 8) + "03211405".toByteArray() + byteArrayOf(2, number.length.toByte()) + number.toByteArray() +
            byteArrayOf(7, name.length.toByte()) + name.toByteArray()
        val message = byteArrayOf(0x80.toByte(), body.size.toByte()) + body
        // The checksum makes all bytes sum to zero modulo 256. For example, if the message sums to
        // 0x1234, the low byte 0x34 gives a checksum of 0xCC, and 0x34 + 0xCC = 0x100.
        return message + (-message.sum()).toByte()
    }

    @Test
    fun theByteDecoderReportsCheckedMessagesOnly() {
        val calls = ArrayList<String>()
        val decoder = ByteAccumulator({ calls += it.number + "|" + it.name }, false)
        val good = mdmf("07123456789", "JOHN SMITH")
        (byteArrayOf(0x55, 0x55) + good).forEach(decoder::add)
        // This copy has its checksum raised by one, so the decoder must reject it and the list
        // keeps a single entry.
        good.copyOf().also { it[it.size - 1]++ }.forEach(decoder::add)
        assertEquals(listOf("+447123456789|JOHN SMITH"), calls)

        // `CallDisplay` is fed the message without its checksum byte. The argument-free
        // `updateNumber()` then ends the input, and the decoded pair is reported.
        val display = CallDisplay({ calls += it.first + "|" + it.second }, true)
        good.copyOf(good.size - 1).forEach(display::updateNumber)
        display.updateNumber()
        assertEquals("+447123456789|JOHN SMITH", calls.last())
    }
}
