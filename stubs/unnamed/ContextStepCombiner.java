// Compile-only stand-in for kotlin's createCoroutineUnintercepted wrapper (with a context).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

public class ContextStepCombiner implements Continuation {
    /**
     * Drops both arguments: context reads empty, resuming runs nothing.
     */
    public ContextStepCombiner(Continuation completion, kotlin.coroutines.CoroutineContext context, Function2 block, Object receiver) {
    }

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public void resumeWith(Object result) {
    }
}
