package unnamed;

// Static holder of library helpers, one member a block.
public final class IntArrays {
    private IntArrays() {
    }

    // kotlinx.coroutines' FlowCollector.invokeSafely of onCompletion (compile-only: the handler is not run).
    public static void invokeSafely(ContinuationCollector collector, Object handler, Throwable cause) {
    }

    public static MutableState mutableIntStateOf(int value) {
        return new MutableState(value);
    }

    public static MutableState create(Object value) {
        return new MutableState(value);
    }
}
