package unnamed;

// kotlinx-coroutines' context keys under their R8 holder name.
public final class ContextKeys {
    public static final kotlin.coroutines.CoroutineContext.Key<?> JOB = kotlinx.coroutines.Job.Key;

    private ContextKeys() {
    }
}
