package unnamed;

// Stands in for kotlin.Result.Failure as the receivers build it: a failed outcome holding its exception.
public final class Failure {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }
}
