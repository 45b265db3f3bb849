package unnamed

// Stands in for kotlinx.coroutines.flow.Flow collected into a ContinuationCollector: HandledFlow and its upstream
// (compile-only).
interface ContinuationFlow {
    suspend fun collect(collector: ContinuationCollector)
}
