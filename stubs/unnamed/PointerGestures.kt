// Compile-only stand-ins for compose-foundation's pointer-gesture internals as the first commit's copies use them
// (StateCollector, ValueForwarder, PredicateCollectJob, DelayedEmitLambda, SuspendJobRunner): the awaiting pointer
// scope (FlowSource, PointerScope), its events (PointerEntry, PointerSnapshot) and passes (Dispatch, PointerPass),
// the tap detector's helpers (TapGestures, StateSources, EventChecks), press interactions and their launched blocks,
// the drag/press state holders, and kotlin's SuspendLambda (SuspendLambdaBase) with a Function3 name. Plainest bodies.
package unnamed

import kotlin.coroutines.Continuation as KContinuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

enum class Dispatch { Initial, Main }

enum class PointerPass { Main }

class PointerEntry(val id: Long, val time: Long, val visible: Boolean) {
    fun release() {}
}

class PointerSnapshot(val entries: List<PointerEntry>)

interface FlowSource {
    suspend fun snapshot(callback: Dispatch = Dispatch.Main): PointerSnapshot
}

interface PointerScope : FlowSource

object StateSources {
    @JvmStatic
    suspend fun c(source: FlowSource): PointerEntry = source.snapshot(Dispatch.Main).entries.first()

    @JvmStatic
    suspend fun d(source: FlowSource, pass: Dispatch): PointerEntry? = source.snapshot(pass).entries.firstOrNull()
}

object EventChecks {
    @JvmStatic
    fun hasEntries(snapshot: PointerSnapshot): Boolean = snapshot.entries.isNotEmpty()
}

class CallerIdKey(val value: Long)

class CallerIdTime(val value: Long)

class CallerIdValue(val timestamp: Long)

class CallerIdEntry(val time: Long)

class DisplayState {
    var key: CallerIdKey? = null
    var time: CallerIdTime? = null
}

suspend fun updateState(density: DelegatingDensity, type: Int) {}

class PointerOffset(val packedValue: Long)

class PointerPosition(val packedValue: Long)

interface PressScope {
    suspend fun tryAwaitRelease(): Boolean
}

class InteractionSink

class PressStateHolder

interface GestureCallback

class PressStartAction(val interactions: InteractionSink, val timestamp: Long, val pressState: PressStateHolder,
    val completion: KContinuation<Any?>?, val arity: Int) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {}
}

class PressEndAction(val interactions: InteractionSink, val released: Boolean, val pressState: PressStateHolder,
    val completion: KContinuation<Any?>?, val arity: Int) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {}
}

object TapGestures {
    @JvmField
    val NO_OP: GestureCallback = object : GestureCallback {}

    @JvmStatic
    fun awaitDown(scope: PointerScope, frame: KContinuation<Any?>, defaults: Int): Any? = null

    @JvmStatic
    fun awaitUpOrCancel(scope: PointerScope, pass: PointerPass, frame: KContinuation<Any?>): Any? = null
}

class EmitOwner {
    @JvmField var enabled: Boolean = false
    @JvmField var target: Any? = null
}

class TimestampValue(val value: Long)

class EmitDelayed(val item: DelegatingDensity?, val timestamp: Long, val target: Any?, val owner: EmitOwner,
    val completion: KContinuation<Any?>?)

object ChildScopes {
    @JvmStatic
    fun runInChildScope(block: Any?, frame: KContinuation<Any?>): Any? = Unit
}

abstract class SuspendLambdaBase(val arity: Int, val completion: KContinuation<Any?>?) : KContinuation<Any?> {
    override val context: CoroutineContext get() = completion?.context ?: EmptyCoroutineContext

    override fun resumeWith(result: kotlin.Result<Any?>) {
        invokeSuspend(result)
    }

    abstract fun invokeSuspend(result: kotlin.Result<Any?>): Any?

    /** Compile-only: the lambda's own continuation for a receiver (PrinterScreens.combineTransform). */
    open fun create(receiver: Any?, completion: KContinuation<Any?>): Cont = throw UnsupportedOperationException()
}
