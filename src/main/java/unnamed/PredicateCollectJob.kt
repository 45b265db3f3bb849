/*
 * Reports one press as two coroutines launched on scope: a start action with the packed press
 * position, then an end action.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PredicateCollectJob(
    private val scope: CoroutineScope,
    private val interactions: InteractionSink,
    private val pressState: PressStateHolder,
) {

    suspend operator fun invoke(pressScope: PressGestureScope, position: Offset) = collect(pressScope, position.packedValue)

    private suspend fun collect(pressScope: PressGestureScope, pressPosition: Long) {
        scope.launch(block = PressStartAction(interactions, pressPosition, pressState, null, 2))
        // Suspends until tryAwaitRelease returns; the end action is launched only after that,
        // carrying its Boolean result.
        val released = pressScope.tryAwaitRelease()
        scope.launch(block = PressEndAction(interactions, released, pressState, null, 2))
    }
}
