/*
 * Handles one press gesture inside a pointer-event scope as a two-step suspending block. First it
 * launches a block on the press scope and waits for the first down event. It consumes that event
 * and, unless the press callback is TapGestures.NO_OP, launches it with the down change. Then it
 * waits for release or cancellation, launches an end block, and on release passes the up position
 * to flow. Each invocation runs on its own copy, which saves the pointer scope in finalJob until
 * it is no longer needed.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class SuspendJobRunner(
    val scope: CoroutineScope,
    val state: GestureCallback,
    val flow: (Any?) -> Any?,
    val pressScope: PressGestureScopeImpl,
    completion: Continuation<Any?>?
) : RestrictedSuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * 0 means not started, 1 means suspended in awaitDown, and 2 means suspended in
     * awaitUpOrCancel. Any other value throws.
     */
    var label = 0
    /**
     * Holds the AwaitPointerEventScope receiver from createContinuation until the down event
     * arrives.
     */
    var finalJob: Any? = null

    override fun invoke(receiver: Any?, continuation: Any?): Any? {
        val pointerScope = receiver as AwaitPointerEventScope
        // Works on a new instance bound to the caller's continuation, so concurrent invocations
        // never share label or receiver state.
        val jobRunner = createContinuation(continuation as Continuation<Any?>, pointerScope) as SuspendJobRunner
        return jobRunner.runStateMachine(Unit)
    }

    override fun createContinuation(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        val flow = this.flow
        val pressScope = this.pressScope
        val jobRunner = SuspendJobRunner(this.scope, this.state, flow, pressScope, completion)
        jobRunner.finalJob = value
        return jobRunner
    }

    override fun runStateMachine(o: Any?): Any? {
        val step = this.label
        val scope = this.scope
        val pressScope = this.pressScope
        val suspended = COROUTINE_SUSPENDED
        var result = o
        // Labels 0 and 1 both reach the down-handling code below. Label 2 resumes with the up
        // result, or null if cancelled.
        if (step != 2) {
            // Waits for the press, notifies the press callback, then waits for release or cancellation.
            val pointerScope: AwaitPointerEventScope
            if (step != 0) {
                if (step != 1) {
                    Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                pointerScope = this.finalJob as AwaitPointerEventScope
                CoroutineUtils.throwOnFailure(result)
            } else {
                CoroutineUtils.throwOnFailure(result)
                pointerScope = this.finalJob as AwaitPointerEventScope
                // This launch happens before waiting for the down event, so it runs once per
                // gesture even if no press ever arrives.
                CoroutineUtils.launch(scope, null, ConditionalFlowCollectorSteps(pressScope, null, 0), 3)
                this.finalJob = pointerScope
                this.label = 1
                // The pointer scope is written back into finalJob first so that resuming at label
                // 1 can recover it.
                result = TapGestures.awaitDown(pointerScope, this, 3)
                if (result === suspended) {
                    return suspended
                }
            }
            val down = result as PointerInputChange
            down.consume()
            val onPress = this.state
            if (onPress !== TapGestures.NO_OP) {
                CoroutineUtils.launch(scope, null, PressStartBlock(onPress, pressScope, down, null, 0), 3)
            }
            // Label 2 never reads finalJob, so the pointer scope reference is dropped before the
            // second suspension.
            this.finalJob = null
            this.label = 2
            result = TapGestures.awaitUpOrCancel(pointerScope, PointerEventPass.Main, this)
            if (result === suspended) {
                return suspended
            }
        } else {
            CoroutineUtils.throwOnFailure(result)
        }
        // Null means the gesture was cancelled. The end block is then launched with 0 instead of
        // 1, and flow is not called.
        val up = result as PointerInputChange?
        if (up == null) {
            CoroutineUtils.launch(scope, null, PressEndBlock(pressScope, null, 0), 3)
        } else {
            up.consume()
            CoroutineUtils.launch(scope, null, PressEndBlock(pressScope, null, 1), 3)
            val position = up.position
            val pointerPosition = Offset(position)
            // flow receives the up event's position wrapped in Offset, and only after the press
            // has ended.
            flow.invoke(pointerPosition)
        }
        return Unit
    }
}
