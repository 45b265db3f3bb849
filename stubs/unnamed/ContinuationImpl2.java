package unnamed;

// The state-machine frame base of hand-compiled suspend functions: kotlin.coroutines.jvm.internal.ContinuationImpl
// under an R8 name.
public abstract class ContinuationImpl2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContinuationImpl2(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    public ContinuationImpl2(kotlin.coroutines.Continuation completion, kotlin.coroutines.CoroutineContext context) {
        super(completion, context);
    }
}
