package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

// Stands in for kotlinx.coroutines' SafeCollector (compile-only: emissions go to the wrapped collector).
class SafeCollector(@JvmField val collector: ContinuationCollector, @JvmField val collectContext: CoroutineContext) : ContinuationCollector {
    override fun emit(value: Any?, continuation: Continuation<Any?>): Any? = collector.emit(value, continuation)

    fun releaseIntercepted() {
    }
}
