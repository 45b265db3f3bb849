package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** A suspend lambda of (scope, continuation) as the screens' effects run it. */
abstract class SuspendTask : (Any?, Any?) -> Any? {
    abstract suspend fun run()

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val block: suspend () -> Unit = { run() }
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}

/** The search step's first search, started when the step opens (kind 1). */
class EffectTask(private val start: () -> Any?, completion: Any?, kind: Int) : SuspendTask() {
    override suspend fun run() {
        start.invoke()
    }
}

/** The test step: sends the test ticket when the step opens without an outcome (kind 4). */
class StepEffectTask(private val state: PrinterUiState, private val model: PrinterSetupModel, completion: Any?, kind: Int) :
    SuspendTask() {
    override suspend fun run() {
        if (!state.testing && state.outcome == null) model.test()
    }
}

/** The printer screen's effects, by kind: 21 shows the model's messages, 22 closes the screen when the model is done. */
class IndexedTask(private val model: PrinterSetupModel, private val target: Any, completion: Any?, private val kind: Int) :
    SuspendTask() {
    override suspend fun run() {
        if (kind == 21) {
            model.messages.collect { (target as MessageHostState).showSnackbar(it) }
        } else {
            model.closed.collect { (target as () -> Any?).invoke() }
        }
    }
}
