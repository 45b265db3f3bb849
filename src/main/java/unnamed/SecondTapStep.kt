package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal object SecondTapStep {

    suspend fun forward(scope: CoroutineScope, f: (Any?) -> Any?, callback: (Any?) -> Any?, state: Ref.ObjectRef<Any?>, pressScope: PressGestureScopeImpl, source: AwaitPointerEventScope) {
        val change = TapGestures.waitForUpOrCancellation(source, PointerEventPass.Main)

        // With a change, type 6 is used and its position goes to f. Otherwise type 7 is used and the
        // held change's position goes to callback.
        if (change != null) {
            change.consume()
            // The launch does not wait, so f may run before updateState.
            scope.launch {
                updateState(
                    density = pressScope,
                    type = 6
                )
            }
            f(Offset(change.position))
        } else {
            scope.launch {
                updateState(
                    density = pressScope,
                    type = 7
                )
            }
            // state.element must be a PointerInputChange here, or the cast throws.
            callback(Offset((state.element as PointerInputChange).position))
        }
    }
}
