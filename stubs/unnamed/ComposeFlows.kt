// Stand-ins for kotlinx-coroutines' StateFlow under the screens' name (StateSource), for
// lifecycle-compose's collectAsStateWithLifecycle pieces (LifecycleCollectTask: the producer that collects the
// flow into the produced state; ValueCollectTask: the effect that runs the producer on that state) and for
// compose's rememberCoroutineScope (Scope, ScopeHolder: cancelled when it leaves the composition).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

/** A StateFlow as the screens read it: `state.getValue()` and collect. */
class StateSource(@JvmField val state: MutableStateFlow<Any?>) : Flow<Any?> by state

@Suppress("UNCHECKED_CAST")
private fun startSuspend(continuation: Any?, block: suspend () -> Unit): Any? =
    block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

class LifecycleCollectTask(
    private val lifecycle: LifecycleHolder?,
    private val minActiveState: LifecycleState?,
    private val context: CoroutineContext,
    private val flow: Flow<Any?>,
    completion: Any?,
    flags: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(receiver: Any?, continuation: Any?): Any? = startSuspend(continuation) {
        withContext(context) { flow.collect { (receiver as MutableState).setValue(it) } }
    }
}

class ValueCollectTask(private val producer: (Any?, Any?) -> Any?, private val state: MutableState, completion: Any?, flags: Int) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? = producer.invoke(state, continuation)
}

interface Scope : CoroutineScope

class ScopeHolder(@JvmField val scope: Scope) : RememberObserver {
    override fun onRemembered() {}

    override fun onForgotten() {
        scope.cancel()
    }
}

/** Compile-only: kotlin's suspend-lambda wrappers of a completion (PrinterScreens.invokeWithContinuation). */
class BareStepWrapper(completion: Continuation<Any?>) : BaseContinuationImpl(2, completion) {
    override fun invokeSuspend(result: kotlin.Result<Any?>): Any? = null
}

class ContextStepWrapper(completion: Continuation<Any?>, context: CoroutineContext) : BaseContinuationImpl(2, completion) {
    override fun invokeSuspend(result: kotlin.Result<Any?>): Any? = null
}
