package unnamed

// Stands in for the suspend action of kotlinx.coroutines' onCompletion (collector receiver and cause).
interface ExceptionHandler {
    suspend fun invoke(collector: Any?, cause: Throwable?): Any?
}
