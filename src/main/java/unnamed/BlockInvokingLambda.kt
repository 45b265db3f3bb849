/*
 * Wraps one block as a two-argument suspendable function object with four variants. invoke casts
 * the receiver to the type its variant expects, createContinuation builds a fresh instance that
 * holds that receiver in argument, and runStateMachine runs that instance. Variants 0 and 1 just
 * call block, variant 2 first requires a TransactionElement in the receiver's context, and variant
 * 3 passes a nested variant-2 instance to SuspendBlockRunner.runBlock. label records whether the
 * first step has run, so a later resume returns its result instead of starting the block again.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class BlockInvokingLambda : SuspendLambda, (Any?, Any?) -> Any? {
    /**
     * 0 means not started and 1 means block or runBlock has been called. Any other value makes
     * runStateMachine throw.
     */
    var label: Int = 0
    /**
     * Set only by createContinuation. Variants 2 and 3 cast it in runStateMachine, while variants
     * 0 and 1 never read it.
     */
    var argument: Any? = null
    /**
     * Chooses the receiver cast, the constructor and the runStateMachine branch. Every value above
     * 2 takes the else branches.
     */
    val variant: Int
    /**
     * Receives the running instance as its continuation. createContinuation hands it unchanged to
     * each new instance.
     */
    val block: (Any?) -> Any?

    constructor(completion: Continuation<Any?>?, block: (Any?) -> Any?, variant: Int) : super(2, completion) {
        this.variant = variant
        this.block = block
    }

    /**
     * Same as the other constructor with the first two parameters swapped. createContinuation uses this one for
     * variants 2 and 3.
     */
    constructor(block: (Any?) -> Any?, completion: Continuation<Any?>?, variant: Int) : super(2, completion) {
        this.variant = variant
        this.block = block
    }

    /**
     * Each call builds a fresh instance carrying receiver through createContinuation and starts it with Unit.
     */
    override fun invoke(receiver: Any?, continuation: Any?): Any? {
        // A receiver of the wrong type for the variant fails its cast with ClassCastException
        // before any instance is built.
        when (variant) {
            0 -> {
                val value = receiver as TransactionScope
                return (createContinuation(continuation as Continuation<Any?>, value) as BlockInvokingLambda).runStateMachine(Unit)
            }
            1 -> {
                val value = receiver as TransactionScope
                return (createContinuation(continuation as Continuation<Any?>, value) as BlockInvokingLambda).runStateMachine(Unit)
            }
            2 -> {
                val value = receiver as CoroutineScope
                return (createContinuation(continuation as Continuation<Any?>, value) as BlockInvokingLambda).runStateMachine(Unit)
            }
            else -> {
                val value = receiver as SuspendBlockRunner
                return (createContinuation(continuation as Continuation<Any?>, value) as BlockInvokingLambda).runStateMachine(Unit)
            }
        }
    }

    /**
     * Always returns a new instance and leaves this one's label and argument untouched, so the
     * same object can be invoked again. Any variant of 3 or more becomes 3.
     */
    override fun createContinuation(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        when (variant) {
            0 -> {
                val created = BlockInvokingLambda(completion, block, 0)
                created.argument = value
                return created
            }
            1 -> {
                val created = BlockInvokingLambda(completion, block, 1)
                created.argument = value
                return created
            }
            2 -> {
                val created = BlockInvokingLambda(block, completion, 2)
                created.argument = value
                return created
            }
            else -> {
                val created = BlockInvokingLambda(block, completion, 3)
                created.argument = value
                return created
            }
        }
    }

    override fun runStateMachine(data: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (variant) {
            0, 1 -> {
                // The first call (label 0) starts block. A second call (label 1) returns the
                // delivered data as the final result.
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    CoroutineUtils.throwOnFailure(data)
                    return data
                }
                CoroutineUtils.throwOnFailure(data)
                // Set before calling block, so a resume after block suspends takes the label-1
                // path and does not run block a second time.
                label = 1
                return block.invoke(this)
            }
            2 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    CoroutineUtils.throwOnFailure(data)
                    return data
                }
                CoroutineUtils.throwOnFailure(data)
                // The block may only run inside a transaction
                if ((argument as CoroutineScope).coroutineContext.get(TransactionElement.Key) == null) {
                    throw IllegalStateException(
                        "Expected a TransactionElement in the CoroutineContext but none was found."
                    )
                }
                label = 1
                return block.invoke(this)
            }
            else -> {
                // Unlike the other variants, this one always finishes with Unit and discards
                // whatever runBlock produces.
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    CoroutineUtils.throwOnFailure(data)
                } else {
                    CoroutineUtils.throwOnFailure(data)
                    val scope = argument as SuspendBlockRunner
                    // Has no completion and no argument. If runBlock invokes it with a scope that
                    // lacks a TransactionElement, the variant-2 check throws.
                    val inner = BlockInvokingLambda(block, null, 2)
                    label = 1
                    // label is already 1, so when this instance is resumed later it skips straight
                    // to returning Unit.
                    if (scope.runBlock(inner, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
        }
    }
}
