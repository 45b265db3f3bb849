package unnamed;

import java.util.concurrent.CancellationException;

// Stands in for kotlinx.coroutines.JobCancellationException: a cancellation that names its job.
public final class CancelledJobException extends CancellationException {
    public final transient Object job;

    public CancelledJobException(String message, Throwable cause, Object job) {
        super(message);
        this.job = job;
        if (cause != null) {
            initCause(cause);
        }
    }
}
