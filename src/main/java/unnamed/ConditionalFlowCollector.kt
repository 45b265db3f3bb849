/*
 * Routes each emitted value through one of four behaviours chosen by mode, and the three untyped
 * fields mean something different in each. Mode 0 keeps a list of active interactions and launches
 * an update carrying the newest one. Mode 1 drops values until a predicate first fails, then
 * forwards every value downstream. Mode 2 computes a value through a producer and emits that
 * result. Any other mode re-emits the value downstream inside a given coroutine context. The
 * suspending modes keep their progress in a step continuation whose label records which suspension
 * point to resume from.
 */
package unnamed

import java.util.ArrayList
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class ConditionalFlowCollector : ContinuationCollector {
    /**
     * 0, 1 and 2 pick their own branches in emit; every other value, including the 3 set by the
     * first constructor, takes the context-switching branch.
     */
    val mode: Int
    /**
     * Per mode: 0 uses context as the interaction list, scope as the launch scope and operator as
     * the elevation target. 1 uses context as the shared pass-through flag, scope as the
     * downstream and operator as the predicate. 2 uses context as the downstream, scope as the
     * observed state and operator as the producer. The rest use context as the emit context, scope
     * as its thread context elements and operator as the block.
     */
    val context: Any?
    val scope: Any?
    val operator: Any?

    constructor(downstream: ContinuationCollector, emitContext: CoroutineContext) {
        mode = 3
        context = emitContext
        // The thread context elements are computed once here, so each emit in this mode reuses
        // them instead of recomputing them from the context.
        scope = ContextUtils.threadContextElements(emitContext)
        operator = ScopedBlock(downstream, null, 12)
    }

    constructor(context: Any?, scope: Any?, operator: Any?, mode: Int) {
        this.mode = mode
        this.context = context
        this.scope = scope
        this.operator = operator
    }

    /**
     * Returns COROUTINE_SUSPENDED when a downstream call or a predicate suspends, and Unit
     * otherwise. Mode 0 never suspends.
     */
    override fun emit(value: Any?, continuation: Continuation<Any?>): Any? {
        val suspended: Any = COROUTINE_SUSPENDED
        val unit = Unit
        val operator: Any? = this.operator
        val scope: Any? = this.scope
        val context: Any? = this.context
        when (this.mode) {
            0 -> {
                // Tracks active interactions and publishes the most recent one.
                val interaction = value as Interaction
                // Each end event removes the start event it refers to. For example, HoverEnter A
                // then PressStart B gives [A, B]; PressRelease B leaves [A]; HoverExit A leaves
                // the list empty.
                val interactions = context as ArrayList<Any?>
                if (interaction is HoverEnter) {
                    interactions.add(interaction)
                } else if (interaction is HoverExit) {
                    interactions.remove(interaction.enter)
                } else if (interaction is FocusGained) {
                    interactions.add(interaction)
                } else if (interaction is FocusLost) {
                    interactions.remove(interaction.focus)
                } else if (interaction is PressStart) {
                    interactions.add(interaction)
                } else if (interaction is PressRelease) {
                    interactions.remove(interaction.press)
                } else if (interaction is PressCancel) {
                    interactions.remove(interaction.press)
                }
                // The last added start that is still active wins, and the result is null once the
                // list is empty. That null is passed on so the update can react to having no
                // interaction.
                val latest = interactions.lastOrNull() as Interaction?
                CoroutineUtils.launch(
                    scope as CoroutineScope,
                    null,
                    IndicationUpdateBlock(operator as FloatingActionButtonElevationAnimatable, latest, null, 25),
                    3
                )
                return unit
            }
            1 -> {
                // Skips values while the predicate holds; once it fails, forwards every value downstream.
                var resumed: DropStep? = null
                // A resumed step has the sign bit set on its label. For example, -2147483646
                // clears to 2 and the existing step is reused. Without the flag, a fresh DropStep
                // wraps the caller's continuation.
                if (continuation is DropStep) {
                    val flagged = continuation.label
                    if ((flagged and Int.MIN_VALUE) != 0) {
                        continuation.label = flagged - Int.MIN_VALUE
                        resumed = continuation
                    }
                }
                val step = resumed ?: DropStep(this, continuation)
                var outcome = step.result
                var collector = this
                var pending = value
                when (step.label) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(outcome)
                        // Once the flag has been set by an earlier failed predicate, values skip
                        // the predicate entirely. The flag is shared through the Ref, so it
                        // persists across emits.
                        if ((context as Ref.BooleanRef).element) {
                            val downstream = scope as ContinuationCollector
                            step.label = 1
                            if (downstream.emit(value, step) === suspended) {
                                return suspended
                            }
                            return unit
                        }
                        // Before the predicate may suspend, the collector and value are stored in
                        // the step, so label 2 can restore them when the predicate's result comes
                        // back.
                        val predicate = operator as Function2<Any?, Any?, Any?>
                        step.collector = this
                        step.pendingValue = value
                        step.label = 2
                        outcome = predicate.invoke(value, step)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }

                    1 -> {
                        CoroutineUtils.throwOnFailure(outcome)
                        return unit
                    }

                    // The predicate suspended earlier. Its Boolean result arrives in outcome, and
                    // the saved collector and value are restored from the step.
                    2 -> {
                        pending = step.pendingValue
                        collector = step.collector
                        CoroutineUtils.throwOnFailure(outcome)
                    }

                    3 -> {
                        CoroutineUtils.throwOnFailure(outcome)
                        return unit
                    }

                    else -> {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Trace with a predicate of x < 3 over 1, 2, 5, 1: 1 and 2 return true and are
                // dropped. 5 returns false, sets the flag and is emitted. The final 1 then passes
                // straight through the label-0 shortcut.
                if (!(outcome as Boolean)) {
                    (collector.context as Ref.BooleanRef).element = true
                    val downstream = collector.scope as ContinuationCollector
                    // The saved references are cleared before the final emit so the step does not
                    // hold the value once it is handed downstream.
                    step.collector = null
                    step.pendingValue = null
                    step.label = 3
                    if (downstream.emit(pending, step) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            2 -> {
                var resumed: SnapshotStep? = null
                if (continuation is SnapshotStep) {
                    val flagged = continuation.label
                    if ((flagged and Int.MIN_VALUE) != 0) {
                        continuation.label = flagged - Int.MIN_VALUE
                        resumed = continuation
                    }
                }
                // Uses the same sign-bit resume check as mode 1, but with a SnapshotStep whose
                // downstream field survives the producer's suspension.
                val step = resumed ?: SnapshotStep(this, continuation)
                var outcome = step.result
                val downstream: ContinuationCollector
                when (step.label) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(outcome)
                        downstream = context as ContinuationCollector
                        val observedState = scope as ObservedState
                        val producer = operator as ValueProducer
                        step.downstream = downstream
                        step.label = 1
                        // The downstream is saved before this call because, when produceValue
                        // suspends, execution returns through label 1 and reads it back from the
                        // step.
                        outcome = Coroutines.produceValue(step, producer, observedState, true, false)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }

                    1 -> {
                        downstream = step.downstream
                        CoroutineUtils.throwOnFailure(outcome)
                    }

                    2 -> {
                        CoroutineUtils.throwOnFailure(outcome)
                        return unit
                    }

                    else -> {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Label 2 only rethrows a downstream failure; the produced value has already been
                // emitted by then.
                step.downstream = null
                step.label = 2
                if (downstream.emit(outcome, step) === suspended) {
                    return suspended
                }
                return unit
            }
            else -> {
                // Delegates the whole emit to withContextUndispatched with this value and block.
                // Only a suspension marker is passed through; every other result becomes Unit.
                val outcome = CoroutineUtils.withContextUndispatched(
                    context as CoroutineContext,
                    value,
                    scope,
                    operator as ScopedBlock,
                    continuation
                )
                return if (outcome === suspended) outcome else unit
            }
        }
    }
}
