/*
 * Lets coroutines wait in a chain: each await stores its continuation in pending, and once
 * resumed, resumes the waiter it replaced.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class SignalWaiter : Awaitable {

    @JvmField
    var pending: Continuation<Unit>? = null

    @JvmField
    var completed: Boolean = false

    override suspend fun await() {
        if (completed) return
        val positive = pending
        suspendCoroutine<Unit> { pending = it }
        positive?.resume(Unit)
    }

}
