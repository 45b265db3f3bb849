package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

// kotlin.coroutines.jvm.internal.ContinuationImpl (internal to Kotlin) as the state-machine frames extend it, with
// the intercepted continuation it caches (PrinterScreens.resolveParent).
public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Continuation intercepted;

    public ContinuationImpl(Continuation completion) {
        super(completion);
    }

    public ContinuationImpl(Continuation completion, CoroutineContext context) {
        super(completion, context);
    }
}
