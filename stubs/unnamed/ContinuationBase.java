package unnamed;

import kotlin.coroutines.Continuation;

// kotlin.coroutines.jvm.internal.ContinuationImpl under another R8 name (the frame base is ContinuationImpl2).
public abstract class ContinuationBase extends ContinuationImpl2 {
    public ContinuationBase(Continuation completion) {
        super(completion);
    }
}
