// Compile-only stand-in for kotlin's RestrictedSuspendLambda as SuspendJobRunner extends it (create a frame, run its
// state machine); written in Kotlin so that resumeWith takes kotlin.Result.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

abstract class RestrictedSuspendLambda(val arity: Int, val completion: Continuation<Any?>?) : Continuation<Any?> {
    abstract fun createContinuation(completion: Continuation<Any?>, value: Any?): Continuation<Any?>

    abstract fun runStateMachine(result: Any?): Any?

    override val context: CoroutineContext get() = completion?.context ?: EmptyCoroutineContext

    override fun resumeWith(result: kotlin.Result<Any?>) {
        runStateMachine(result)
    }
}
