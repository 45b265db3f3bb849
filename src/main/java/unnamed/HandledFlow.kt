package unnamed

import kotlin.coroutines.coroutineContext

// Calls the handler when the delegate finishes: with the cause on failure, with null after normal completion.
private class HandledFlow<T : Any>(
    private val delegate: ContinuationFlow,
    private val exceptionHandler: suspend (Any?, Throwable?) -> Any?
) : ContinuationFlow {
    override suspend fun collect(collector: ContinuationCollector) {
        try {
            delegate.collect(collector)
        } catch (cause: Throwable) {
            val throwingCollector = ThrowingCollector(cause)
            // The handler sees the failure first, then the original cause is rethrown unchanged.
            IntArrays.invokeSafely(throwingCollector, exceptionHandler, cause)
            throw cause
        }
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            exceptionHandler.invoke(safeCollector, null)
        } finally {
            // The wrapper is released even when the handler throws.
            safeCollector.releaseIntercepted()
        }
    }
}
