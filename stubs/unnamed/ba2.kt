// Compile-only stand-in for kotlin's SuspendLambda under an R8 name as BlockInvokingLambda extends it
// (n = create, q = invokeSuspend).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

abstract class ba2(val arity: Int, val completion: Continuation<Any?>?) : Continuation<Any?> {
    abstract fun n(completion: Continuation<Any?>, value: Any?): Continuation<Any?>

    abstract fun q(o: Any?): Any?

    override val context: CoroutineContext get() = completion?.context ?: EmptyCoroutineContext

    override fun resumeWith(result: kotlin.Result<Any?>) {
        q(result)
    }
}
