package unnamed

// Stands in for kotlinx.coroutines.flow.Flow as the first commit's HandledFlow implements it (compile-only).
interface FlowAction {
    suspend fun collect(collector: ScanObserver)
}
