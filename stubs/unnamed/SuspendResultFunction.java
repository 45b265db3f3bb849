// Compile-only stand-in for the owner of the suspend function that SuspendResultContinuation's frame re-enters
// (unidentified library).
package unnamed;

public final class SuspendResultFunction {
    private SuspendResultFunction() {
    }

    public static Object call(Object first, Object second, kotlin.coroutines.Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
