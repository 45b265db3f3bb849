// Compile-only stand-in for kotlin's createCoroutineUnintercepted wrapper (with a context).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public class ContextStepCombiner implements Continuation {
    public ContextStepCombiner(Continuation completion, kotlin.coroutines.CoroutineContext context, Fn2 block, Object receiver) {
    }

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public void resumeWith(Object result) {
    }
}
