package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

internal object ValueForwarder {

    suspend fun forward(scope: CoroutineScope, f: (Any?) -> Any?, callback: (Any?) -> Any?, state: Ref.ObjectRef<Any?>, callerIdKey: DelegatingDensity, source: FlowSource) {
        val entry = StateSources.d(source, Dispatch.Main)

        // With an entry, type 6 is used and its time goes to f. Otherwise type 7 is used and the
        // held state's time goes to callback.
        if (entry != null) {
            entry.release()
            // The launch does not wait, so f may run before updateState.
            scope.launch {
                updateState(
                    density = callerIdKey,
                    type = 6
                )
            }
            f(CallerIdTime(value = entry.time))
        } else {
            scope.launch {
                updateState(
                    density = callerIdKey,
                    type = 7
                )
            }
            // state.element must be a CallerIdEntry here, or the cast throws.
            callback(CallerIdTime(value = (state.element as CallerIdEntry).time))
        }
    }
}
