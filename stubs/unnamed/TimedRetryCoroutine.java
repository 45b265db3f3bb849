package unnamed;

// Compile-only stand-in for detectTapGestures' per-gesture block (scope, press, tap callbacks, press scope).
public class TimedRetryCoroutine {
    public TimedRetryCoroutine(kotlinx.coroutines.CoroutineScope scope, GestureCallback press, ActivityCallback first,
            ActivityCallback second, ActivityCallback third, DelegatingDensity density, kotlin.coroutines.Continuation completion) {
    }
}
