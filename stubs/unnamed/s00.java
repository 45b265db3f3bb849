// kotlin's ResultKt.throwOnFailure under another R8 name (V; see ResultChecks).
package unnamed;

public final class s00 {
    private s00() {
    }

    public static void V(Object result) {
        ResultChecks.throwOnFailure(result);
    }
}
