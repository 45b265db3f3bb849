package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

// Compile-only stand-in for kotlinx-coroutines' CancellableContinuationImpl (mode, delegate; state and resume as
// ReceiverUnregisterAction calls them).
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
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    // Its state (ReceiverUnregisterAction resumes it only while the state is a NotCompleted: still waiting).
    public Object getState() {
        return null;
    }

    public void resume(Object value) {
    }
}
