package unnamed;

import kotlin.Unit;

// The pointer-gesture suspend function that ResumeFlowContinuation re-enters (compile-only: completes at once).
public final class PointerGestureFunction {
    private PointerGestureFunction() {
    }

    public static Object resume(Object scope, Object state, long timeout, Object block, kotlin.coroutines.Continuation frame) {
        return Unit.INSTANCE;
    }
}
