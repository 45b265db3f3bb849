package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

// Stands in for kotlinx.coroutines' SafeCollector (compile-only: emissions go to the wrapped collector).
class CollectorScope(@JvmField val collector: ScanObserver, @JvmField val collectContext: CoroutineContext) : ScanObserver {
    override fun emit(value: Any?, continuation: Continuation<Any?>): Any? = collector.emit(value, continuation)

    fun releaseIntercepted() {
    }
}
