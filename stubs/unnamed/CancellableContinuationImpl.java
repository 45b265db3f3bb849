package unnamed;

// Compile-only stand-in for kotlinx-coroutines' CancellableContinuationImpl (mode, delegate).
public class CancellableContinuationImpl {
    public final int mode;
    public final kotlin.coroutines.Continuation delegate;

    public CancellableContinuationImpl(int mode, kotlin.coroutines.Continuation delegate) {
        this.mode = mode;
        this.delegate = delegate;
    }

    public void initCancellability() {
    }

    public Object getResult() {
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
