package unnamed;

import kotlin.Unit;

// The throwMissingFieldException holder under another R8 name: its members are SerializationUtil's.
public final class SerialUtil extends SerializationUtil {
    private SerialUtil() {
    }

    // A pointer-gesture suspend function a ContinuationImpl frame re-enters (compile-only: completes at once).
    public static Object resume(Object scope, Object state, long timeout, Object block, kotlin.coroutines.Continuation frame) {
        return Unit.INSTANCE;
    }
}
