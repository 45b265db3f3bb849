// kotlin's BaseContinuationImpl (kotlin.coroutines.jvm.internal, internal to Kotlin) as DelayedEmitLambda extends
// it (a suspend lambda whose invokeSuspend takes kotlin.Result), as PrinterScreens.combineTransform asks it for its
// own continuation (create) and as the wrappers of PrinterScreens.invokeWithContinuation extend it.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

abstract class BaseContinuationImpl(val arity: Int, val completion: Continuation<Any?>?) : Continuation<Any?> {
    override val context: CoroutineContext get() = completion?.context ?: EmptyCoroutineContext

    override fun resumeWith(result: kotlin.Result<Any?>) {
        invokeSuspend(result)
    }

    abstract fun invokeSuspend(result: kotlin.Result<Any?>): Any?

    /** Compile-only: the lambda's own continuation for a receiver (PrinterScreens.combineTransform). */
    open fun create(receiver: Any?, completion: Continuation<Any?>): Continuation<Any?> = throw UnsupportedOperationException()
}
