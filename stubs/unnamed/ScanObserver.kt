package unnamed

import kotlin.coroutines.Continuation

// Stands in for kotlinx.coroutines.flow.FlowCollector in the hand-compiled form the first commit's copies call:
// emit with an explicit continuation (compile-only).
interface ScanObserver {
    fun emit(value: Any?, continuation: Continuation<Any?>): Any?
}
