package unnamed;

// Stands in for kotlin.Result.exceptionOrNull, which Java cannot call, on the receivers' outcomes (Unit.INSTANCE or
// a failure made by kotlin.ResultKt.createFailure).
public final class Outcomes {
    private Outcomes() {
    }

    public static Throwable errorOf(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
