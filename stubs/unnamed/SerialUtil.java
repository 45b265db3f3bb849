package unnamed;

import kotlin.Unit;

// An R8-merged static holder (its throwMissingFieldException is the served PluginExceptionsKt one, called directly).
public final class SerialUtil {
    private SerialUtil() {
    }

    // A pointer-gesture suspend function a ContinuationImpl frame re-enters (compile-only: completes at once).
    public static Object resume(Object scope, Object state, long timeout, Object block, kotlin.coroutines.Continuation frame) {
        return Unit.INSTANCE;
    }
}
