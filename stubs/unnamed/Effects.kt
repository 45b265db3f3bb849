// Stand-in for Compose's effects (LaunchedEffect, DisposableEffect) as the screens call them. A launched effect
// runs its suspend block on the main dispatcher from the end of the pass that remembered it until it leaves the
// composition or its key changes; a disposable effect runs its block then and disposes what it returned.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** Runs a suspend lambda of two arguments (compiled or written by hand) with the scope as receiver. */
@Suppress("UNCHECKED_CAST")
internal suspend fun runFn2(block: Any, scope: CoroutineScope): Any? =
    suspendCoroutineUninterceptedOrReturn { c: Continuation<Any?> ->
        (block as Function2<Any?, Any?, Any?>).invoke(scope, c)
    }

class EffectLauncher(private val context: CoroutineContext, private val block: Any) : RememberObserver {
    private var job: Job? = null

    override fun onRemembered() {
        job?.cancel()
        job = CoroutineScope(Effects.mainContext() + context).launch { runFn2(block, this) }
    }

    override fun onForgotten() {
        job?.cancel()
        job = null
    }
}

/** What a disposable effect's block returns: the clean-up run when it leaves the composition. */
fun interface DisposableResult {
    fun dispose()
}

class DisposableEffectRunner(private val block: Any) : RememberObserver {
    private var result: DisposableResult? = null

    @Suppress("UNCHECKED_CAST")
    override fun onRemembered() {
        result = (block as Function1<Any?, Any?>).invoke(this) as? DisposableResult
    }

    override fun onForgotten() {
        result?.dispose()
        result = null
    }
}

object Effects {
    private val rootJob = SupervisorJob()

    @JvmStatic
    fun mainContext(): CoroutineContext = Dispatchers.Main + rootJob

    /** LaunchedEffect(key) { block }. */
    @JvmStatic
    fun launched(composer: Composer, block: Any, key: Any?) {
        val changed = composer.changed(key)
        val value = composer.rememberedValue()
        if (changed || value === Composer.Empty) {
            composer.updateRememberedValue(EffectLauncher(kotlin.coroutines.EmptyCoroutineContext, block))
        }
    }

    /** DisposableEffect(key) { block }. */
    @JvmStatic
    fun disposable(key: Any?, block: Any, composer: Composer) {
        val changed = composer.changed(key)
        val value = composer.rememberedValue()
        if (changed || value === Composer.Empty) composer.updateRememberedValue(DisposableEffectRunner(block))
    }

    /** rememberCoroutineScope: a scope on the main dispatcher (PrinterScreens remembers it in a ScopeHolder). */
    @JvmStatic
    fun rememberScope(composer: Composer): Scope = object : Scope {
        override val coroutineContext: CoroutineContext = mainContext() + SupervisorJob()
    }
}
