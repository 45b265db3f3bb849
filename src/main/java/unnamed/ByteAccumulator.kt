package unnamed

/**
 * Decodes the caller-ID data message that a modem or box passes on byte by byte (Bellcore/ETSI
 * FSK framing): a single-data-message (0x04: eight date digits, then the number) or a multiple-data-
 * message (0x80: parameters 0x02 number, 0x04 no-number reason, 0x07 name, 0x08 no-name reason), a
 * length byte, the body and a checksum that makes the byte sum zero. A checked message is reported
 * at once. [reset] drops a part message; [flush] reports what a part message already holds when
 * [flushPartial] is set (boxes that drop the checksum), then resets.
 */
open class ByteAccumulator(private val onCall: (PendingCall) -> Unit, private val flushPartial: Boolean) {
    private val bytes = ArrayList<Int>()

    fun add(b: Byte) {
        val value = b.toInt() and 0xFF
        if (bytes.isEmpty() && value != SDMF && value != MDMF) return
        bytes += value
        if (bytes.size < 2 || bytes.size < bytes[1] + 3) return
        val checked = bytes.sum() and 0xFF == 0
        val call = if (checked) decode(bytes.size - 1) else null
        bytes.clear()
        call?.let(onCall)
    }

    fun reset() {
        bytes.clear()
    }

    fun flush() {
        val call = if (flushPartial && bytes.size > 2) decode(bytes.size) else null
        bytes.clear()
        call?.let(onCall)
    }

    /** The call in bytes[2 until end], or null when it holds no valid number. */
    private fun decode(end: Int): PendingCall? {
        val last = minOf(end, bytes[1] + 2)
        var number: String? = null
        var name: String? = null
        if (bytes[0] == SDMF) {
            if (last > 10) number = text(10, last)
        } else {
            var i = 2
            while (i + 1 < last) {
                val type = bytes[i]
                val stop = minOf(i + 2 + bytes[i + 1], last)
                when (type) {
                    0x02 -> number = text(i + 2, stop)
                    0x07 -> name = text(i + 2, stop)
                }
                i = stop
            }
        }
        val found = number ?: return null
        if (!CallerIdPatterns.getIsValidNumber(found)) return null
        return PendingCall(CallerIdPatterns.normalizePhone(found), name?.trim()?.takeUnless { it.isEmpty() })
    }

    private fun text(from: Int, to: Int): String = String(CharArray(to - from) { (bytes[from + it] and 0x7F).toChar() })

    private companion object {
        const val SDMF = 0x04
        const val MDMF = 0x80
    }
}
