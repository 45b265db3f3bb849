package unnamed

import kotlin.coroutines.Continuation

// Stands in for kotlinx.coroutines.flow.FlowCollector where emit is called, or implemented, with its continuation
// passed explicitly (ConditionalFlowCollector, HandledFlow, the emitAll frame); compile-only.
interface ContinuationCollector {
    fun emit(value: Any?, continuation: Continuation<Any?>): Any?
}
