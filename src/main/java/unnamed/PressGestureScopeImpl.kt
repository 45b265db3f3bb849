package unnamed

import kotlinx.coroutines.sync.Mutex

class PressGestureScopeImpl(
    val delegate: Density,
) : Density {
    override fun getDensity(): Float = delegate.getDensity()
    override fun getFontScale(): Float = delegate.getFontScale()

    val mutex = Mutex()
    var isReleased: Boolean = false
    var isCanceled: Boolean = false
    override fun dpToSp(f: Float): Long = delegate.dpToSp(f)
    /**
     * Leaves the mutex held on return, so tryAwaitRelease callers block until whoever holds it
     * unlocks.
     */
    suspend fun reset() {
        mutex.lock()
        isReleased = false
        isCanceled = false
    }
    suspend fun tryAwaitRelease(): Boolean {
        // Lock-then-unlock only waits for the holder. Once isReleased or isCanceled is set it returns at
        // once.
        if (!isReleased && !isCanceled) {
            mutex.lock()
            mutex.unlock()
        }
        return isReleased
    }
    override fun toPx(f: Float): Float = delegate.toPx(f)
    override fun roundToPx(l: Long): Int = delegate.roundToPx(l)
    override fun toPx(l: Long): Float = delegate.toPx(l)
    override fun roundToPx(f: Float): Int = delegate.roundToPx(f)
    override fun toSize(l: Long): Long = delegate.toSize(l)
    override fun toDp(l: Long): Float = delegate.toDp(l)
    override fun toSp(f: Float): Long = delegate.toSp(f)
    override fun toDp(i: Int): Float = delegate.toDp(i)
    override fun toDp(f: Float): Float = delegate.toDp(f)
    override fun toDpSize(l: Long): Long = delegate.toDpSize(l)
}
