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
    override fun dpToSp(dp: Float): Long = delegate.dpToSp(dp)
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
    override fun toPx(dp: Float): Float = delegate.toPx(dp)
    override fun roundToPx(textUnit: Long): Int = delegate.roundToPx(textUnit)
    override fun toPx(textUnit: Long): Float = delegate.toPx(textUnit)
    override fun roundToPx(dp: Float): Int = delegate.roundToPx(dp)
    override fun toSize(dpSize: Long): Long = delegate.toSize(dpSize)
    override fun toDp(textUnit: Long): Float = delegate.toDp(textUnit)
    override fun toSp(value: Float): Long = delegate.toSp(value)
    override fun toDp(value: Int): Float = delegate.toDp(value)
    override fun toDp(value: Float): Float = delegate.toDp(value)
    override fun toDpSize(size: Long): Long = delegate.toDpSize(size)
}
