package unnamed

/**
 * The Artech box's call decoder: the same message decoder as [ByteAccumulator], fed one byte per HID
 * report ([updateNumber] with a byte) and flushed after a quiet spell ([updateNumber] without one);
 * it reports the call as (number, name).
 */
class CallDisplay(onCall: (Pair<String, String>) -> Unit, flushPartial: Boolean) :
    ByteAccumulator({ call -> onCall(call.number to (call.name ?: "")) }, flushPartial) {

    fun updateNumber(b: Byte) = add(b)

    fun updateNumber() = flush()
}
