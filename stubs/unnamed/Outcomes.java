package unnamed;

// Stands in for kotlin.Result.exceptionOrNull on the receivers' outcomes (Done.VALUE or a Failure).
public final class Outcomes {
    private Outcomes() {
    }

    public static Throwable errorOf(Object result) {
        return result instanceof Failure ? ((Failure) result).exception : null;
    }
}
