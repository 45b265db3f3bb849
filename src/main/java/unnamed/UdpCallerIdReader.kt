package unnamed

import android.util.Log
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetSocketAddress
import java.net.SocketTimeoutException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/**
 * Network caller-ID units (CallerID.com and the like) send each call as a UDP datagram of text
 * lines. This reader listens on [port] (a setting; the units send to 3520 by default), parses the
 * lines with [CallerIdLineParser] and reports each call through [publisher]. [run] returns only when
 * cancelled or when the port cannot be opened.
 */
class UdpCallerIdReader(
    private val publisher: CallerIdPublisher,
    private val port: Int,
) {
    /** Filled by the line parser, emptied by the loop when it reports the call. */
    @Volatile
    var pendingCall: PendingCall? = null

    private val lineParser = CallerIdLineParser(PendingCallSink(3, this))

    suspend fun run() = withContext(Dispatchers.IO) {
        DatagramSocket(null).use { socket ->
            socket.reuseAddress = true
            socket.soTimeout = 500
            socket.bind(InetSocketAddress(port))
            val buffer = ByteArray(2048)
            while (currentCoroutineContext().isActive) {
                val packet = DatagramPacket(buffer, buffer.size)
                try {
                    socket.receive(packet)
                    val text = String(packet.data, packet.offset, packet.length, CharsetHolder.readCharset)
                    for (line in text.split('\r', '\n')) lineParser.appendLine(line)
                } catch (_: SocketTimeoutException) {
                }
                lineParser.flushPending()
                val call = pendingCall ?: continue
                pendingCall = null
                try {
                    publisher.sendCallerIdEvent(call.number, call.name)
                } catch (ex: Throwable) {
                    Log.w("CallerIdUdp", "Could not publish the call: ${ex.message}")
                }
            }
        }
    }

    companion object {
        const val DEFAULT_PORT = 3520
    }
}
