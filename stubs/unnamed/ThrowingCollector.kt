package unnamed

import kotlin.coroutines.Continuation

// Stands in for kotlinx.coroutines' ThrowingCollector: any emission rethrows the failure it holds.
class ThrowingCollector(@JvmField val failure: Throwable) : ContinuationCollector {
    override fun emit(value: Any?, continuation: Continuation<Any?>): Any? = throw failure
}
