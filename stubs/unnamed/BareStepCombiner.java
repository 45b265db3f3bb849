// Compile-only stand-in for kotlin's createCoroutineUnintercepted wrapper (empty context).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

public class BareStepCombiner implements Continuation {
    /**
     * The arguments are dropped, so resuming runs nothing, while kotlin's wrapper runs the block
     * with its receiver.
     */
    public BareStepCombiner(Continuation completion, Object receiver, Function2 block) {
    }

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public void resumeWith(Object result) {
    }
}
