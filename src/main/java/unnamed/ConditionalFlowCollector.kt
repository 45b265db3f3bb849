package unnamed

import java.util.ArrayList
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Four behaviours selected by mode: 0 tracks interactions, 1 drops values while a predicate holds,
 * and 2 forwards a produced value. Any other mode runs operator within context.
 */
class ConditionalFlowCollector : ContinuationCollector {
    val mode: Int
    val context: Any?
    val scope: Any?
    val operator: Any?

    constructor(de: ContinuationCollector, e: CoroutineContext) {
        mode = 3
        context = e
        scope = ContextUtils.threadContextElements(e)
        operator = ScopedBlock(de, null, 12)
    }

    constructor(context: Any?, scope: Any?, operator: Any?, mode: Int) {
        this.mode = mode
        this.context = context
        this.scope = scope
        this.operator = operator
    }

    override fun emit(value: Any?, continuation: Continuation<Any?>): Any? {
        val suspended: Any = COROUTINE_SUSPENDED
        val unit = Unit
        val d2: Any? = this.operator
        val dVar: Any? = this.scope
        val eVar: Any? = this.context
        when (this.mode) {
            0 -> {
                // Tracks active interactions and publishes the most recent one.
                val interaction = value as Interaction
                val arrayList = eVar as ArrayList<Any?>
                // Enter, gain and start events are added. Each matching exit, loss, release or
                // cancel removes its paired start. Removing an absent entry does nothing.
                if (interaction is HoverEnter) {
                    arrayList.add(interaction)
                } else if (interaction is HoverExit) {
                    arrayList.remove(interaction.enter)
                } else if (interaction is FocusGained) {
                    arrayList.add(interaction)
                } else if (interaction is FocusLost) {
                    arrayList.remove(interaction.focus)
                } else if (interaction is PressStart) {
                    arrayList.add(interaction)
                } else if (interaction is PressRelease) {
                    arrayList.remove(interaction.press)
                } else if (interaction is PressCancel) {
                    arrayList.remove(interaction.press)
                }
                // The last list entry is the most recently added interaction still active. null is
                // passed when the list is empty.
                val latest = arrayList.lastOrNull() as Interaction?
                CoroutineUtils.launch(
                    dVar as CoroutineScope,
                    null,
                    IndicationUpdateBlock(d2 as FloatingActionButtonElevationAnimatable, latest, null, 25),
                    3
                )
                return unit
            }
            1 -> {
                // Skips values while the predicate holds; once it fails, forwards every value downstream.
                var resumed: DropStep? = null
                // The continuation is reused only when its label carries the Int.MIN_VALUE bit,
                // which marks a resume. The bit is cleared before dispatch, and otherwise a fresh
                // DropStep wraps the caller's continuation.
                if (continuation is DropStep) {
                    val flagged = continuation.label
                    if ((flagged and Int.MIN_VALUE) != 0) {
                        continuation.label = flagged - Int.MIN_VALUE
                        resumed = continuation
                    }
                }
                val ye = resumed ?: DropStep(this, continuation)
                var outcome = ye.result
                var collector = this
                var pending = value
                when (ye.label) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(outcome)
                        // Once the flag is set the predicate is never consulted again, and every
                        // value passes straight through.
                        if ((eVar as Ref.BooleanRef).element) {
                            val downstream = dVar as ContinuationCollector
                            ye.label = 1
                            if (downstream.emit(value, ye) === suspended) {
                                return suspended
                            }
                            return unit
                        }
                        val predicate = d2 as Function2<Any?, Any?, Any?>
                        ye.collector = this
                        ye.pendingValue = value
                        ye.label = 2
                        outcome = predicate.invoke(value, ye)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }

                    1 -> {
                        CoroutineUtils.throwOnFailure(outcome)
                        return unit
                    }

                    2 -> {
                        pending = ye.pendingValue
                        collector = ye.collector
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
                // The first value that fails the predicate sets the flag and is itself forwarded.
                // For example, the predicate x < 3 on 1, 2, 3, 1 emits 3 and 1.
                if (!(outcome as Boolean)) {
                    (collector.context as Ref.BooleanRef).element = true
                    val downstream = collector.scope as ContinuationCollector
                    ye.collector = null
                    ye.pendingValue = null
                    ye.label = 3
                    if (downstream.emit(pending, ye) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            2 -> {
                var resumed: SnapshotStep? = null
                // Uses the same resume-marker check as mode 1.
                if (continuation is SnapshotStep) {
                    val flagged = continuation.label
                    if ((flagged and Int.MIN_VALUE) != 0) {
                        continuation.label = flagged - Int.MIN_VALUE
                        resumed = continuation
                    }
                }
                val qVar2 = resumed ?: SnapshotStep(this, continuation)
                var obj2 = qVar2.result
                val downstream: ContinuationCollector
                when (qVar2.label) {
                    0 -> {
                        CoroutineUtils.throwOnFailure(obj2)
                        downstream = eVar as ContinuationCollector
                        val observedState = dVar as ObservedState
                        val producer = d2 as ValueProducer
                        qVar2.downstream = downstream
                        qVar2.label = 1
                        // The produced value, not the incoming one, is what goes downstream. value
                        // is unused in this mode.
                        obj2 = Coroutines.produceValue(qVar2, producer, observedState, true, false)
                        if (obj2 === suspended) {
                            return suspended
                        }
                    }

                    1 -> {
                        downstream = qVar2.downstream
                        CoroutineUtils.throwOnFailure(obj2)
                    }

                    2 -> {
                        CoroutineUtils.throwOnFailure(obj2)
                        return unit
                    }

                    else -> {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                qVar2.downstream = null
                qVar2.label = 2
                if (downstream.emit(obj2, qVar2) === suspended) {
                    return suspended
                }
                return unit
            }
            else -> {
                val outcome = CoroutineUtils.withContextUndispatched(
                    eVar as CoroutineContext,
                    value,
                    dVar,
                    d2 as ScopedBlock,
                    continuation
                )
                // Reports Unit whenever the call completes without suspending.
                return if (outcome === suspended) outcome else unit
            }
        }
    }
}
