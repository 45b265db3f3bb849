// Stand-in for Compose's StateFlow.collectAsState(): a remembered state that takes each value of the flow, collected
// by a launched effect while the caller stays in the composition.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

object FlowStates {
    @JvmStatic
    fun collectAsState(flow: StateFlow<Any?>, composer: Composer): State {
        var remembered = composer.rememberedValue()
        if (remembered === Composer.Empty) {
            remembered = MutableState(flow.value)
            composer.updateRememberedValue(remembered)
        }
        val state = remembered as MutableState
        val collect: suspend CoroutineScope.() -> Unit = { flow.collect { state.setValue(it) } }
        Effects.launched(composer, collect, flow)
        return state
    }
}
