/*
 * Runs a two-argument block as a resumable step. The first resume rethrows any failure, sets label
 * 1 and returns whatever the block returns, passing it the stored completion and this
 * continuation. A second resume sets label 2, then rethrows a failure or returns its result. Any
 * later resume fails as already completed.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.TypeIntrinsics;

public final class SuspendCoroutine extends ContinuationImpl {
	public int label;
	public final Function2 block;
	public final Continuation completion;

	public SuspendCoroutine(Continuation continuation, CoroutineContext coroutineContext, Function2 block, Continuation completion) {
		super( continuation, coroutineContext);
		this.block = block;
		this.completion = completion;
	}

	@Override
	public Object invokeSuspend(Object result) {
		Object outcome;
		int label = this.label;
		if (label == 0) {
			this.label = 1;
			kotlin.ResultKt.throwOnFailure(result);
			Function2 block = this.block;
			TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
			outcome = block.invoke(this.completion,(Object) this);
			return outcome;
		}
		if (label != 1) {
			Errors.throwIllegalState("This coroutine had already completed");
			return null;
		}
		this.label = 2;
		kotlin.ResultKt.throwOnFailure(result);
		outcome = result;
		return outcome;
	}
}
