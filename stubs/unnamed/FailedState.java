package unnamed;

// Stands in for kotlinx.coroutines.CompletedExceptionally (compile-only).
public class FailedState {
    public final Throwable cause;

    public FailedState(Throwable cause) {
        this.cause = cause;
    }
}
