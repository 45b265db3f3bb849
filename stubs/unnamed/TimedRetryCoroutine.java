package unnamed;

import kotlin.jvm.functions.Function1;

// Compile-only stand-in for detectTapGestures' per-gesture block (scope, press, tap callbacks, press scope).
public class TimedRetryCoroutine {
    public TimedRetryCoroutine(kotlinx.coroutines.CoroutineScope scope, GestureCallback press, Function1 first,
            Function1 second, Function1 third, PressGestureScopeImpl density, kotlin.coroutines.Continuation completion) {
    }
}
