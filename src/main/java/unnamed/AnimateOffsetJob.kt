/*
 * Animates one axis of an offset. The frame's orientation picks the x or y part of the packed
 * requested value, which is mapped, run through animateOffsetBlock on the runner's context and
 * mapped again. The result is then written back into the target through Offset.copy, together with
 * the target's earlier value.
 */
package unnamed

import kotlinx.coroutines.withContext

internal object AnimateOffsetJob {

    suspend fun animate(
        scope: AnimationScope,
        f: OffsetFrame,
        r: OffsetTarget,
        requested: Long,
    ) {
        // Read before suspending, so the final write builds on this snapshot and not on any value
        // set while the animation runs.
        val prev = r.value
        val wait = f.runner
        val animation = OffsetAnimation(
            start = f,
            scope = scope,
        )
        var value =
            f.mapValue(
                if (f.orientation == Orientation.Horizontal) {
                    Offset.xOf(requested)
                } else {
                    Offset.yOf(requested)
                },
            )

        // The block runs on the runner's context, and the caller resumes in its own context once
        // the block returns.
        value =
            withContext(wait.context) {
                animateOffsetBlock(
                    value,
                    wait,
                    animation,
                )
            }
        value = f.mapValue(value)

        r.value =
            if (f.orientation == Orientation.Horizontal) {
                Offset.copy(
                    prev,
                    value,
                    0f,
                    2,
                )
            } else {
                Offset.copy(
                    prev,
                    0f,
                    value,
                    1,
                )
            }
    }
}
