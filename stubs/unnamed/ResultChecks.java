package unnamed;

// Stands in for kotlin.ResultKt.throwOnFailure under an R8 outline name.
public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
