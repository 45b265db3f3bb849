package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;

// Stands in for kotlinx.coroutines.AbstractCoroutine as ChannelCoroutine extends it (compile-only:
// a job state, its name and the parent context's exception handler).
public abstract class BaseCoroutine {
    public final CoroutineContext handler;
    public Object state;

    protected BaseCoroutine(CoroutineContext parentContext, boolean active) {
        this.handler = parentContext;
    }

    public Object stateSnapshot() {
        return state;
    }

    public String nameString() {
        return getClass().getSimpleName();
    }

    public void cancel(CancellationException cause) {
        cancelImpl(cause);
    }

    public void cancelImpl(CancellationException cause) {
        cancelCoroutine(cause);
    }

    public void cancelCoroutine(CancellationException cause) {
        state = new FailedState(cause);
    }

    public abstract void handleJobException(Throwable exception, boolean handled);

    public abstract void completeResume(Object state);
}
