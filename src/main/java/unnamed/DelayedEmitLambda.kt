package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * When the owner is enabled and has a target, runs [EmitDelayed] for the
 * received item and press position in a child scope.
 */
internal class DelayedEmitLambda(
    private val owner: EmitOwner,
    completion: Continuation<Any?>?,
    private val variant: Int
) : BaseContinuationImpl(3, completion), Function3<PressGestureScopeImpl, Offset, Continuation<Any?>?, Any?> {
    private var label = 0

    private var item: PressGestureScopeImpl? = null

    private var pressPosition: Long = 0

    /**
     * Each call builds a fresh instance, so item and press position are never shared between emissions.
     */
    override fun invoke(inner: PressGestureScopeImpl, position: Offset, continuation: Continuation<Any?>?): Any? = DelayedEmitLambda(owner, continuation, variant)
        .also {
            it.item = inner
            it.pressPosition = position.packedValue
        }.invokeSuspend(kotlin.Result.success(Unit))

    override fun invokeSuspend(result: kotlin.Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                if (owner.enabled) {
                    // Label is set before the child call so a resume after suspension lands in
                    // branch 1.
                    label = 1
                    val target = owner.target
                    if (target != null) {
                        val outcome = ChildScopes.runInChildScope(EmitDelayed(item, pressPosition, target, owner, null), this)
                        if (outcome == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                }
            }

            // Resumed after the child scope suspended; rethrows its failure.
            1 -> result.getOrThrow()

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Also reached when the owner is disabled or has no target, with nothing emitted.
        return Unit
    }
}
