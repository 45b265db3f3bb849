/*
 * Steps the public current value toward zero on the coroutine's frame clock, passing each frame's
 * change to beforeFrame and then calling afterFrame. The animatable computes each next value and
 * next target from the elapsed time. lastFrameTime, target and animating carry state from frame to
 * frame and are reset when a run ends.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.math.abs

/**
 * Animates a float value back to zero, one frame at a time, reporting each change to the caller.
 */
class FloatToZeroAnimator(animatableFactory: ZeroAnimatable) {
    val animatable = animatableFactory.create(Converters.FLOAT)
    var lastFrameTime: Long = Long.MIN_VALUE
    var target: FloatValue = ZERO
    var animating: Boolean = false
    var current: Float = 0f

    suspend fun animateToZero(beforeFrame: (Float) -> Unit, afterFrame: () -> Unit) {
        if (animating) {
            throw IllegalStateException("animateToZero called while previous animation is running")
        }

        val durationScale = coroutineContext[DurationScale]?.scaleFactor ?: 1f
        animating = true

        try {
            while (abs(current) >= 0.01f) {
                coroutineContext.frameClock.withFrameNanos { frameTimeNanos ->
                    if (lastFrameTime == Long.MIN_VALUE) lastFrameTime = frameTimeNanos
                    // The first frame sets lastFrameTime to its own time, so elapsed starts at 0.
                    val elapsed = frameTimeNanos - lastFrameTime
                    val next = animatable.valueAt(elapsed, durationScale, current, target)
                    target = animatable.velocityAt(elapsed, durationScale, current, target)
                    lastFrameTime = frameTimeNanos
                    // The delta is the old value minus the new one, so a step from 10 to 7 reports
                    // 3.
                    val delta = current - next
                    current = next
                    beforeFrame(delta)
                }
                afterFrame()
                // When animations are scaled to zero, only one step runs before the final snap.
                if (durationScale == 0f) break
            }

            // Snap whatever is left to zero on one last frame.
            if (abs(current) == 0f) return
            coroutineContext.frameClock.withFrameNanos {
                // Any remainder under 0.01, such as 0.004, is reported whole as the last delta.
                val delta = current
                current = 0f
                beforeFrame(delta)
            }
            afterFrame()
        } finally {
            lastFrameTime = Long.MIN_VALUE
            target = ZERO
            animating = false
        }
    }

    companion object {
        val ZERO = FloatValue(0f)
    }
}
