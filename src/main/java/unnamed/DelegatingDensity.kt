package unnamed

import kotlinx.coroutines.sync.Mutex

class DelegatingDensity(
    val delegate: j30,
) : j30 {
    override fun a(): Float = delegate.a()
    override fun k(): Float = delegate.k()

    val mutex = Mutex()
    var done: Boolean = false
    var running: Boolean = false
    override fun v(f: Float): Long = delegate.v(f)
    /**
     * Leaves the mutex held on return, so awaitCompletion callers block until whoever holds it
     * unlocks.
     */
    suspend fun awaitIdle() {
        mutex.lock()
        done = false
        running = false
    }
    suspend fun awaitCompletion(): Boolean {
        // Lock-then-unlock only waits for the holder. Once done or running is set it returns at
        // once.
        if (!done && !running) {
            mutex.lock()
            mutex.unlock()
        }
        return done
    }
    override fun y(f: Float): Float = delegate.y(f)
    override fun E(l: Long): Int = delegate.E(l)
    override fun G(l: Long): Float = delegate.G(l)
    override fun K(f: Float): Int = delegate.K(f)
    override fun U(l: Long): Long = delegate.U(l)
    override fun X(l: Long): Float = delegate.X(l)
    override fun d0(f: Float): Long = delegate.d0(f)
    override fun h0(i: Int): Float = delegate.h0(i)
    override fun i0(f: Float): Float = delegate.i0(f)
    override fun w(l: Long): Long = delegate.w(l)
}
