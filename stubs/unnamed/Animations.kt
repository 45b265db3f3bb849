// Compile-only stand-ins for compose-foundation / animation-core internals as the library copies use them
// (AnimateOffsetJob, FloatToZeroAnimator, ParamTuningSuspend): the animate-to-offset frame and target, Orientation,
// the float decay animation and its converter, DurationScale, the frame clock of a coroutine context, and the
// ripple's progress animatables. Plainest bodies.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

enum class Orientation { Vertical, Horizontal }

class AnimationScope

class OffsetRunner(val context: CoroutineContext = EmptyCoroutineContext)

class OffsetFrame(val orientation: Orientation, val runner: OffsetRunner) {
    fun mapValue(value: Float): Float = value
}

class OffsetTarget(var value: Long)

class OffsetAnimation(val start: OffsetFrame, val scope: AnimationScope)

suspend fun animateOffsetBlock(value: Float, runner: OffsetRunner, animation: OffsetAnimation): Float = value

class FloatValue(val value: Float)

object Converters {
    @JvmField
    val FLOAT: Any = Any()
}

class ZeroAnimatable {
    fun create(converter: Any?): ZeroAnimatable = this

    fun valueAt(playTimeNanos: Long, durationScale: Float, value: Float, velocity: FloatValue): Float = 0f

    fun velocityAt(playTimeNanos: Long, durationScale: Float, value: Float, velocity: FloatValue): FloatValue = velocity
}

interface DurationScale : CoroutineContext.Element {
    val scaleFactor: Float
    override val key: CoroutineContext.Key<*> get() = Key

    companion object Key : CoroutineContext.Key<DurationScale>
}

object FrameClock {
    suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R = onFrame(System.nanoTime())
}

val CoroutineContext.frameClock: FrameClock get() = FrameClock

class TuningOwner {
    val primaryProgress = Progress()
    val secondaryProgress = Progress()
    val tertiaryProgress = Progress()

    class Progress {
        suspend fun animateTo(target: Float, spec: Any?) {}
    }
}
