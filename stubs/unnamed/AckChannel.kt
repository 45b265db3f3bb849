package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.Channel

// kotlinx.coroutines' BufferedChannel under an R8 name: every Channel call hands on to the served channel it wraps.
// The extra members are the forms the first commit's ChannelCoroutine calls (compile-only where noted).
open class AckChannel(private val delegate: Channel<Any?>) : Channel<Any?> by delegate {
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
        fun selectReceive(channel: AckChannel, block: ReceiveBlock?): Any? = channel.pollValue()

        @JvmStatic
        fun selectReceiveOrNull(channel: AckChannel, waiter: ReceiveWaiter?): Any? = channel.pollValue()
    }
}
