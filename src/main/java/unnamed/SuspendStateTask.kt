/*
 * Runs one of six suspending tasks chosen by stateKind, using five untyped argument fields plus
 * input both as inputs and as storage that survives suspension. Kind 0 launches a handler per
 * channel value, preferring the newest pending one. Kind 1 takes exclusive ownership of a mutation
 * slot, cancelling the previous owner, and runs a block under a mutex. Kind 2 builds a JSON
 * description of device and printer support. Kind 3 waits on a lifecycle observer. Kind 4 starts
 * per-gesture press handling. Kind 5 runs a binder under its dispatcher with optional
 * animation-scale tracking. invoke always goes through createContinuation to get a fresh instance.
 */
package unnamed

import android.view.View
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import org.json.JSONObject

/**
 * Each kind keeps its own meaning for firstArg to fifthArg. Most kinds overwrite some of them at
 * suspension points to save locals, so a field's content depends on the kind and the label.
 */
class SuspendStateTask : SuspendLambda, Function2<Any?, Any?, Any?> {
    val stateKind: Int
    /**
     * Per kind, 0 means not started and each suspension point sets the next number. An unexpected
     * value throws the illegal-state error.
     */
    var label: Int = 0
    var firstArg: Any? = null
    var secondArg: Any? = null
    var thirdArg: Any? = null
    var fourthArg: Any? = null
    val fifthArg: Any?
    var input: Any? = null

    constructor(
        firstArg: Any?,
        secondArg: Any?,
        thirdArg: Any?,
        fourthArg: Any?,
        fifthArg: Any?,
        completion: Continuation<Any?>?,
        stateKind: Int
    ) : super(2, completion) {
        this.stateKind = stateKind
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
        this.fourthArg = fourthArg
        this.fifthArg = fifthArg
    }

    /**
     * Kind 2 needs only the bridge, which is kept in fifthArg.
     */
    constructor(bridge: PrinterWebBridge, completion: Continuation<Any?>?) : super(2, completion) {
        this.stateKind = 2
        this.fifthArg = bridge
    }

    constructor(
        secondArg: Any?,
        thirdArg: Any?,
        fourthArg: Any?,
        fifthArg: Any?,
        completion: Continuation<Any?>?,
        stateKind: Int
    ) : super(2, completion) {
        this.stateKind = stateKind
        this.secondArg = secondArg
        this.thirdArg = thirdArg
        this.fourthArg = fourthArg
        this.fifthArg = fifthArg
    }

    /**
     * Kind 1 keeps the guard in fourthArg and the block in fifthArg. The coroutine scope is later
     * stored in thirdArg by createContinuation.
     */
    constructor(
        flow: MutationGuard,
        statusFlow: (Any?) -> Any?,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        this.stateKind = 1
        this.fourthArg = flow
        this.fifthArg = statusFlow
    }

    override fun invoke(
        scope: Any?,
        continuation: Any?
    ): Any? {
        val coroutineScope = scope as CoroutineScope
        val completion = continuation as Continuation<Any?>
        return (createContinuation(completion, coroutineScope) as SuspendStateTask).runStateMachine(Unit)
    }

    /**
     * Copies the constructor arguments for the current kind into a new instance tied to
     * completion. Kinds 0, 4 and 5 store the value (the scope) in input, kind 1 stores it in
     * thirdArg, and kinds 2 and 3 ignore it.
     */
    override fun createContinuation(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        when (this.stateKind) {
            0 -> {
                val task = SuspendStateTask(
                    this.secondArg as EventChannel,
                    this.thirdArg as ScanController,
                    this.fourthArg as ChannelCallback,
                    this.fifthArg as ChannelCallback,
                    completion,
                    0
                )
                task.input = value
                return task
            }

            1 -> {
                val task = SuspendStateTask(
                    this.fourthArg as MutationGuard,
                    this.fifthArg as (Any?) -> Any?,
                    completion
                )
                task.thirdArg = value
                return task
            }

            2 -> return SuspendStateTask(this.fifthArg as PrinterWebBridge, completion)

            3 -> return SuspendStateTask(
                this.secondArg as LifecycleHolder,
                this.thirdArg as LifecycleState,
                this.fourthArg as CoroutineScope,
                this.fifthArg as ResumeAction,
                completion,
                3
            )

            4 -> {
                val task = SuspendStateTask(
                    this.firstArg as PointerInputScope,
                    this.secondArg as GestureCallback,
                    this.thirdArg as (Any?) -> Any?,
                    this.fourthArg as (Any?) -> Any?,
                    this.fifthArg as (Any?) -> Any?,
                    completion,
                    4
                )
                task.input = value
                return task
            }

            else -> {
                val task = SuspendStateTask(
                    this.firstArg as Ref.ObjectRef<Any?>,
                    this.secondArg as ViewScanBinder,
                    this.thirdArg as ObserverOwner,
                    this.fourthArg as RegisteredObserver,
                    this.fifthArg as View,
                    completion,
                    5
                )
                task.input = value
                return task
            }
        }
    }

    override fun runStateMachine(data: Any?): Any? {
        when (this.stateKind) {
            0 -> {
                // Launches a handler for each received value, preferring the latest pending one.
                val channel = this.secondArg as EventChannel
                val suspended = COROUTINE_SUSPENDED
                val step = this.label
                val iterator: EventChannelIterator
                val coroutineScope: CoroutineScope
                var hasNext: Any?
                if (step != 0) {
                    if (step != 1) {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    iterator = this.firstArg as EventChannelIterator
                    coroutineScope = this.input as CoroutineScope
                    CoroutineUtils.throwOnFailure(data)
                    hasNext = data
                } else {
                    CoroutineUtils.throwOnFailure(data)
                    coroutineScope = this.input as CoroutineScope
                    // Label 1 resumes with the hasNext result in data. The iterator and scope are
                    // restored from firstArg and input.
                    iterator = channel.iterator()
                    this.input = coroutineScope
                    this.firstArg = iterator
                    this.label = 1
                    hasNext = iterator.hasNextSuspending(this)
                    if (hasNext === suspended) {
                        return suspended
                    }
                }
                do {
                    if (!(hasNext as Boolean)) {
                        return Unit
                    }
                    val received = iterator.next()
                    // When tryReceiveLatest yields something other than a ChannelFailure, it
                    // replaces the value just taken. For example, if next() returns 1 and the
                    // latest is 3, the handler is launched with 3; on failure it is launched with
                    // 1.
                    var latest = channel.tryReceiveLatest()
                    if (latest is ChannelFailure) {
                        latest = null
                    }
                    val value = latest ?: received
                    val controller = this.thirdArg as ScanController
                    val firstCallback = this.fourthArg as ChannelCallback
                    val secondCallback = this.fifthArg as ChannelCallback
                    // Each handler runs in its own launched coroutine, so a slow handler does not
                    // hold up receiving the next value.
                    CoroutineUtils.launch(
                        coroutineScope,
                        null,
                        NativeBridgeContinuation(value, controller, firstCallback, secondCallback, null, 1),
                        3
                    )
                    this.input = coroutineScope
                    this.firstArg = iterator
                    this.label = 1
                    // The loop keeps going while hasNextSuspending answers right away. It returns
                    // Unit when the answer is false and the suspension marker when it suspends.
                    hasNext = iterator.hasNextSuspending(this)
                } while (hasNext !== suspended)
                return suspended
            }

            1 -> {
                // Takes over the mutation slot (cancelling the previous holder) and runs the block under the mutex.
                var guard = this.fourthArg as MutationGuard
                val suspended = COROUTINE_SUSPENDED
                val step = this.label
                val mutex: SuspendMutex
                val entry: MutationEntry
                var outcome: Any? = null
                var failure: Throwable? = null
                if (step == 0 || step == 1) {
                    val block: (Any?) -> Any?
                    if (step == 0) {
                        CoroutineUtils.throwOnFailure(data)
                        // The calling coroutine's Job becomes the owner recorded in the entry, so
                        // a later claimant can cancel it.
                        val job = (this.thirdArg as CoroutineScope).coroutineContext.get(Job.Key) as Job
                        entry = MutationEntry(job)
                        val current = guard.current
                        // The inner loop retries compareAndSet while the slot still holds the same
                        // previous entry. If another claimant changed the slot in between, the
                        // outer loop reads the new previous value and tries again.
                        claim@ while (true) {
                            val previous = current.get() as MutationEntry?
                            if (previous != null && PriorityUtils.compare(1, 1) < 0) {
                                throw CancellationException("Current mutation had a higher priority")
                            }
                            do {
                                if (current.compareAndSet(previous, entry)) {
                                    if (previous != null) {
                                        // The displaced owner is cancelled only after this entry
                                        // is installed, so at most one claimant holds the slot.
                                        previous.job.cancel(TaggedCancellation("Mutation interrupted", 3))
                                    }
                                    break@claim
                                }
                            } while (current.get() === previous)
                        }
                        val lockImpl = guard.mutex
                        mutex = lockImpl
                        block = this.fifthArg as (Any?) -> Any?
                        this.thirdArg = entry
                        // Entry, mutex, block and guard are saved before lock() because a
                        // suspended lock resumes at label 1, which reads them back.
                        this.firstArg = mutex
                        this.input = block
                        this.secondArg = guard
                        this.label = 1
                        if (lockImpl.lock(this) === suspended) {
                            return suspended
                        }
                    } else {
                        guard = this.secondArg as MutationGuard
                        block = this.input as (Any?) -> Any?
                        mutex = this.firstArg as SuspendMutex
                        entry = this.thirdArg as MutationEntry
                        CoroutineUtils.throwOnFailure(data)
                    }
                    try {
                        this.thirdArg = entry
                        this.firstArg = mutex
                        // Before the block runs, the guard moves into input and secondArg is
                        // cleared, since label 2 reads the guard from input.
                        this.input = guard
                        this.secondArg = null
                        this.label = 2
                        // A block that throws synchronously is captured in failure rather than
                        // escaping, so the slot and mutex are still released below.
                        outcome = block.invoke(this)
                    } catch (e: Throwable) {
                        failure = e
                    }
                    if (failure == null && outcome === suspended) {
                        return suspended
                    }
                } else if (step == 2) {
                    // Label 2 resumes after the block suspended. Its result, or the exception
                    // rethrown by throwOnFailure, arrives through data.
                    guard = this.input as MutationGuard
                    mutex = this.firstArg as SuspendMutex
                    entry = this.thirdArg as MutationEntry
                    try {
                        CoroutineUtils.throwOnFailure(data)
                        outcome = data
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                val error = failure
                if (error != null) {
                    // The error is thrown inside the try so that the catch unlocks the mutex
                    // before rethrowing it. Without this, a failed block would leave the mutex
                    // locked.
                    try {
                        val current = guard.current
                        // The slot is cleared only if it still holds this entry. If another
                        // claimant has already replaced it, the loop exits without touching the
                        // newer entry.
                        while (!current.compareAndSet(entry, null) && current.get() === entry) {
                        }
                        throw error
                    } catch (e: Throwable) {
                        mutex.unlock(null)
                        throw e
                    }
                }
                try {
                    val current = guard.current
                    while (!current.compareAndSet(entry, null) && current.get() === entry) {
                    }
                } catch (e: Throwable) {
                    mutex.unlock(null)
                    throw e
                }
                // On success, the slot is released before the mutex, and the block's result
                // becomes this task's result.
                mutex.unlock(null)
                return outcome
            }

            2 -> {
                val suspended = COROUTINE_SUSPENDED
                val step = this.label
                val target: JSONObject
                val root: JSONObject
                val response: JSONObject
                val key: String
                val deviceInfo: DeviceIdentity
                val printers: Any?
                if (step != 0) {
                    if (step != 1) {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    target = this.fourthArg as JSONObject
                    key = this.thirdArg as String
                    root = this.secondArg as JSONObject
                    response = this.input as JSONObject
                    deviceInfo = this.firstArg as DeviceIdentity
                    CoroutineUtils.throwOnFailure(data)
                    printers = data
                } else {
                    CoroutineUtils.throwOnFailure(data)
                    // Both the device info and the printer store come from the lookup on the
                    // bridge's context.
                    deviceInfo = ListUtils.lookup((this.fifthArg as PrinterWebBridge).context).deviceInfo
                    val info = JSONObject()
                    val printerWebBridge = this.fifthArg as PrinterWebBridge
                    info.put("version", "1.11.1")
                    info.put("platform", "android")
                    info.put("localPrinterIds", true)
                    val database = ListUtils.lookup(printerWebBridge.context).printerStore as PrintDatabase
                    this.firstArg = deviceInfo
                    this.input = info
                    this.secondArg = info
                    key = "printerCount"
                    this.thirdArg = "printerCount"
                    this.fourthArg = info
                    this.label = 1
                    // The key is saved as a String because the put into target happens only after
                    // loadPrinters returns, possibly on resume.
                    printers = database.loadPrinters(this)
                    if (printers === suspended) {
                        return suspended
                    }
                    // Without suspension, the same info object serves as target, root and
                    // response, so every put below lands in one object.
                    target = info
                    root = info
                    response = info
                }
                // Only the number of printers is reported. For example, a list of 2 gives
                // "printerCount": 2.
                target.put(key, (printers as List<*>).size)
                root.put("deviceId", deviceInfo.getDeviceId())
                root.put("paired", deviceInfo.isPaired())
                root.put("googlePay", FeatureSupport.isSupported("PAYMENT_REQUEST"))
                // The "webAuthn" entry is true only when the feature check passes and
                // WebAuthnSupport.available is also true.
                root.put(
                    "webAuthn",
                    FeatureSupport.isSupported("WEB_AUTHENTICATION") && WebAuthnSupport.available
                )
                // The result is the JSON text, not the object.
                return response.toString()
            }

            3 -> {
                // Registers a lifecycle observer for the target stage and waits until it resumes this continuation.
                val unit = Unit
                val lifecycle = this.secondArg as LifecycleHolder
                val suspended = COROUTINE_SUSPENDED
                val step = this.label
                val observerHandle: Ref.ObjectRef<Any?>
                val jobHandle: Ref.ObjectRef<Any?>
                var failure: Throwable? = null
                if (step == 0) {
                    CoroutineUtils.throwOnFailure(data)
                    // An already destroyed lifecycle finishes immediately, without registering an
                    // observer.
                    if (lifecycle.state == LifecycleState.DESTROYED) {
                        return unit
                    }
                    // The refs let the observer publish the job it starts and let cleanup find the
                    // observer, both after resumption.
                    jobHandle = Ref.ObjectRef<Any?>()
                    observerHandle = Ref.ObjectRef<Any?>()
                    try {
                        val targetStage = this.thirdArg as LifecycleState
                        val coroutineScope = this.fourthArg as CoroutineScope
                        val action = this.fifthArg as ResumeAction
                        this.firstArg = jobHandle
                        this.input = observerHandle
                        this.label = 1
                        // The cancellable continuation wraps the intercepted form of this task.
                        // The observer resumes it, which brings execution back at label 1.
                        val safeContinuation = CancellableContinuationImpl(1, ChannelFactory.intercepted(this))
                        safeContinuation.initCancellability()
                        // The stage maps to the event that starts work and, below, to the event
                        // that stops it. For example, ordinal 3 pairs ON_START with ON_STOP. Any
                        // ordinal other than 2, 3 or 4 leaves both as null.
                        val creation = when (targetStage.ordinal) {
                            2 -> LifecycleEvent.ON_CREATE
                            3 -> LifecycleEvent.ON_START
                            4 -> LifecycleEvent.ON_RESUME
                            else -> null
                        }
                        val destruction = when (targetStage.ordinal) {
                            2 -> LifecycleEvent.ON_DESTROY
                            3 -> LifecycleEvent.ON_STOP
                            4 -> LifecycleEvent.ON_PAUSE
                            else -> null
                        }
                        val mutex = SuspendMutexImpl()
                        val eventObserver = LifecycleJobObserver(
                            creation, jobHandle, coroutineScope, destruction, safeContinuation, mutex, action
                        )
                        observerHandle.element = eventObserver
                        lifecycle.addObserver(eventObserver)
                        // If the continuation has already been resumed by now, getResult does not
                        // suspend and cleanup runs straight away.
                        if (safeContinuation.getResult() === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    if (step != 1) {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    observerHandle = this.input as Ref.ObjectRef<Any?>
                    jobHandle = this.firstArg as Ref.ObjectRef<Any?>
                    try {
                        CoroutineUtils.throwOnFailure(data)
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // Cleanup runs on success and on failure: the job the observer launched is
                // cancelled, the observer is removed, and only then is any failure rethrown.
                val job = jobHandle.element as Job?
                if (job != null) {
                    job.cancel(null)
                }
                val observer = observerHandle.element as StateObserver?
                if (observer != null) {
                    lifecycle.removeObserver(observer)
                }
                if (failure != null) {
                    throw failure
                }
                return unit
            }

            4 -> {
                // Kind 4 has one suspension point: label 1 is reached only after awaitEachGesture
                // has completed or failed.
                val flowProducer = this.firstArg as PointerInputScope
                val suspended = COROUTINE_SUSPENDED
                val step = this.label
                if (step != 0) {
                    if (step != 1) {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineUtils.throwOnFailure(data)
                } else {
                    CoroutineUtils.throwOnFailure(data)
                    val coroutineScope = this.input as CoroutineScope
                    // One press scope is created per run and shared by every gesture
                    // iteration.
                    val pressScope = PressGestureScopeImpl(flowProducer)
                    val gestureCallback = this.secondArg as GestureCallback
                    val firstCallback = this.thirdArg as (Any?) -> Any?
                    val secondCallback = this.fourthArg as (Any?) -> Any?
                    val thirdCallback = this.fifthArg as (Any?) -> Any?
                    val retryCoroutine = TimedRetryCoroutine(
                        coroutineScope,
                        gestureCallback,
                        firstCallback,
                        secondCallback,
                        thirdCallback,
                        pressScope,
                        null
                    )
                    this.label = 1
                    // awaitEachGesture runs the retry coroutine for each gesture on flowProducer.
                    // This task completes with Unit only after that call returns.
                    if (Coroutines.awaitEachGesture(flowProducer, retryCoroutine, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            else -> {
                // Kind 5 runs the binder under its dispatcher and always removes the registered
                // observer afterwards.
                val registeredObserver = this.fourthArg as RegisteredObserver
                val observerOwner = this.thirdArg as ObserverOwner
                val unit = Unit
                val suspended = COROUTINE_SUSPENDED
                val step = this.label
                var job: Job?
                var failure: Throwable? = null
                if (step == 0) {
                    CoroutineUtils.throwOnFailure(data)
                    val coroutineScope = this.input as CoroutineScope
                    job = null
                    try {
                        // Scale tracking is optional and happens only when the shared ref holds a
                        // ScaleHolder.
                        val scaleHolder = (this.firstArg as Ref.ObjectRef<Any?>).element as ScaleHolder?
                        if (scaleHolder != null) {
                            val scaleFlow = AnimationScale.observe((this.fifthArg as View).context.applicationContext)
                            // The holder gets the current animation scale right away, before the
                            // launched collector delivers any later change.
                            val floatValue = (scaleFlow.value as Number).toFloat()
                            scaleHolder.scale.update(floatValue)
                            job = CoroutineUtils.launch(coroutineScope, null, ScopedBlock(scaleFlow, scaleHolder, null, 14), 3)
                        } else {
                            job = null
                        }
                        val binder = this.secondArg as ViewScanBinder
                        // The collector job is saved in input so that resuming at label 1 can
                        // still cancel it.
                        this.input = job
                        this.label = 1
                        val binderBlock = BinderBlock(binder, null)
                        // The frame clock is taken from this task's own context and passed to the
                        // listener block that runs on the binder's dispatcher.
                        val frameClock = ContextUtils.frameClockOf(this.storedContext)
                        val outcome = CoroutineUtils.withContext(
                            binder.dispatcher,
                            ListenerBlock(binder, binderBlock, frameClock, null),
                            this
                        )
                        if (outcome === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    if (step != 1) {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    job = this.input as Job?
                    try {
                        CoroutineUtils.throwOnFailure(data)
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // Whether withContext returns normally, throws or resumes at label 1, the scale
                // collector is cancelled and the observer is removed before any failure is
                // rethrown.
                if (job != null) {
                    job.cancel(null)
                }
                observerOwner.getRegistry().remove(registeredObserver)
                if (failure != null) {
                    throw failure
                }
                return unit
            }
        }
    }
}
