package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.Channel

// kotlinx.coroutines' BufferedChannel (internal to kotlinx): every Channel call hands on to the served channel it wraps.
// The extra members are the forms ChannelCoroutine calls (compile-only where noted).
open class BufferedChannel(private val delegate: Channel<Any?>) : Channel<Any?> by delegate {
    constructor(capacity: Int) : this(Channel(capacity))

    @JvmName("trySend")
    fun trySendResult(element: Any?): Any? = delegate.trySend(element)

    fun close(cause: Throwable?, cancel: Boolean): Boolean = delegate.close(cause)

    fun pollValue(): Any? = delegate.tryReceive().getOrNull()

    fun completeWith(cause: Throwable?) {
        delegate.close(cause)
    }

    // Compile-only: the select clauses are not reached.
    fun sendSelect(select: Continuation<Any?>?, element: Any?): Any? = trySendResult(element)

    companion object {
        @JvmStatic
        fun selectReceive(channel: BufferedChannel, block: ReceiveBlock?): Any? = channel.pollValue()

        @JvmStatic
        fun selectReceiveOrNull(channel: BufferedChannel, waiter: ReceiveWaiter?): Any? = channel.pollValue()
    }
}
