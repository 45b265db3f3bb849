// kotlin's SuspendLambda (kotlin.coroutines.jvm.internal, internal to Kotlin) as SuspendStateTask and
// BlockInvokingLambda extend it: a frame that builds a fresh copy of itself for each run (createContinuation) and runs its state machine on each resume,
// then hands the outcome to its completion. Written in Kotlin so that resumeWith takes kotlin.Result.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

abstract class SuspendLambda(val arity: Int, val completion: Continuation<Any?>?) : Continuation<Any?> {
    abstract fun createContinuation(completion: Continuation<Any?>, value: Any?): Continuation<Any?>

    abstract fun runStateMachine(data: Any?): Any?

    override val context: CoroutineContext get() = completion?.context ?: EmptyCoroutineContext

    // The context the frame runs in (its completion's).
    val storedContext: CoroutineContext get() = context

    // A failure goes straight on to the completion; a value resumes the state machine.
    override fun resumeWith(result: kotlin.Result<Any?>) {
        val done = completion ?: return
        if (result.isFailure) {
            done.resumeWith(result)
            return
        }
        val outcome = try {
            runStateMachine(result.getOrNull())
        } catch (t: Throwable) {
            done.resumeWith(kotlin.Result.failure(t))
            return
        }
        if (outcome !== COROUTINE_SUSPENDED) done.resumeWith(kotlin.Result.success(outcome))
    }
}
