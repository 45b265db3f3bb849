package unnamed

// Stands in for kotlinx.coroutines' ThrowingCollector: any emission rethrows the failure it holds.
class ExceptionWrapper(@JvmField val failure: Throwable) : ScanObserver {
    override fun emit(value: Any?, continuation: Continuation): Any? = throw failure
}
