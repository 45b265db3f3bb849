package unnamed

import kotlin.coroutines.coroutineContext

// Calls the handler when the delegate finishes: with the cause on failure, with null after normal completion.
private class HandledFlow<T : Any>(
    private val delegate: DelegateFlow<T>,
    private val exceptionHandler: ExceptionHandler
) : FlowAction {
    override suspend fun collect(collector: ScanObserver) {
        try {
            delegate.collect(collector)
        } catch (cause: Throwable) {
            val throwingCollector = ExceptionWrapper(cause)
            // The handler sees the failure first, then the original cause is rethrown unchanged.
            IntArrays.invokeSafely(throwingCollector, exceptionHandler, cause)
            throw cause
        }
        val safeCollector = CollectorScope(collector, coroutineContext)
        try {
            exceptionHandler.invoke(safeCollector, null)
        } finally {
            // The wrapper is released even when the handler throws.
            safeCollector.releaseIntercepted()
        }
    }
}
