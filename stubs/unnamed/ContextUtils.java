package unnamed;

// Static holder of kotlinx-coroutines context helpers, one member a block.
public final class ContextUtils {
    private ContextUtils() {
    }

    // kotlinx.coroutines.internal.ThreadContextKt.threadContextElements (compile-only: no thread-context elements).
    public static Object threadContextElements(kotlin.coroutines.CoroutineContext context) {
        return 0;
    }

    // compose-runtime's monotonicFrameClock of a context (compile-only: the context's own element, or null).
    public static Object frameClockOf(kotlin.coroutines.CoroutineContext context) {
        return null;
    }
}
