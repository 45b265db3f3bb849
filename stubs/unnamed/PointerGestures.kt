// Compile-only stand-ins for compose-foundation's pointer-gesture internals as the library copies use them
// (PointerTracking, SecondTapStep, PredicateCollectJob, DelayedEmitLambda, SuspendJobRunner): the awaiting pointer
// scope (AwaitPointerEventScope), its events (PointerEvent, PointerInputChange, PointerId) and passes
// (PointerEventPass), the tap detector's helpers (TapGestures, EventChecks), press interactions and their launched
// blocks, the press scope (PressGestureScope) and the drag/press state holders.
// Plainest bodies.
package unnamed

import kotlin.coroutines.Continuation as KContinuation

enum class PointerEventPass { Initial, Main }

class PointerInputChange(val id: Long, val position: Long, val pressed: Boolean) {
    /**
     * Does nothing here, whereas compose's consume marks the change consumed.
     */
    fun consume() {}
}

class PointerEvent(val changes: List<PointerInputChange>)

interface AwaitPointerEventScope {
    suspend fun awaitPointerEvent(pass: PointerEventPass = PointerEventPass.Main): PointerEvent
}

object EventChecks {
    @JvmStatic
    fun hasChanges(event: PointerEvent): Boolean = event.changes.isNotEmpty()
}

class PointerId(val value: Long)

class PointerTracker {
    var pointerId: PointerId? = null
    var position: Offset? = null
}

suspend fun updateState(density: PressGestureScopeImpl, type: Int) {}

interface PressGestureScope {
    suspend fun tryAwaitRelease(): Boolean
}

class InteractionSink

class PressStateHolder

interface GestureCallback

class PressStartAction(val interactions: InteractionSink, val pressPosition: Long, val pressState: PressStateHolder,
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
    fun awaitDown(scope: AwaitPointerEventScope, frame: KContinuation<Any?>, defaults: Int): Any? = null

    @JvmStatic
    fun awaitUpOrCancel(scope: AwaitPointerEventScope, pass: PointerEventPass, frame: KContinuation<Any?>): Any? = null

    /**
     * Takes the next event's first change, pressed or not, whereas compose waits until all changes
     * are unconsumed downs.
     */
    @JvmStatic
    suspend fun awaitFirstDown(scope: AwaitPointerEventScope): PointerInputChange =
        scope.awaitPointerEvent(PointerEventPass.Main).changes.first()

    /**
     * Gives the next event's first change, whereas compose's waits for every pointer up and gives
     * null on consumption.
     */
    @JvmStatic
    suspend fun waitForUpOrCancellation(scope: AwaitPointerEventScope, pass: PointerEventPass): PointerInputChange? =
        scope.awaitPointerEvent(pass).changes.firstOrNull()
}

class EmitOwner {
    @JvmField var enabled: Boolean = false
    @JvmField var target: Any? = null
}

class EmitDelayed(val item: PressGestureScopeImpl?, val pressPosition: Long, val target: Any?, val owner: EmitOwner,
    val completion: KContinuation<Any?>?)

object ChildScopes {
    @JvmStatic
    fun runInChildScope(block: Any?, frame: KContinuation<Any?>): Any? = Unit
}

