// Compile-only stand-in for kotlinx-coroutines' DispatchedContinuation.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public class DispatchedCont implements Continuation {
    public DispatchedCont(ContinuationInterceptor interceptor, Continuation continuation) {
    }

    @Override
    public CoroutineContext getContext() {
        // Always empty here; kotlinx's DispatchedContinuation returns its wrapped continuation's
        // context.
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public void resumeWith(Object result) {
    }
}
