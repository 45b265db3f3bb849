package unnamed

// Stands in for kotlinx.coroutines.flow.Flow as the upstream of the first commit's HandledFlow (compile-only).
interface DelegateFlow<T> {
    suspend fun collect(collector: ScanObserver)
}
