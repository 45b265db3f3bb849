// Stand-in for an R8-merged holder of kotlinx.coroutines flow operators, one member a block.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.stateIn

object FlowOperators {
    /** Flow.stateIn(scope, started, initialValue). */
    @JvmStatic
    fun stateIn(flow: DataFlow, scope: CoroutineScope, started: SharingStartPolicy, initialValue: Any?): ReadOnlyState =
        ReadOnlyState(flow.stateIn(scope, started, initialValue))
}
