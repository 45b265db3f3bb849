// Stand-in for kotlinx.coroutines' ReadonlyStateFlow (asStateFlow; private to kotlinx): a read-only view of a state
// flow, or of a Compose state's flow (FlowStateHolder.loadingState).
package unnamed

import kotlinx.coroutines.flow.StateFlow

class ReadOnlyState(private val flow: StateFlow<Any?>) : StateFlow<Any?> by flow {
    constructor(state: MutableState) : this(state.flow)
}
