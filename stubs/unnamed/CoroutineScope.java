package unnamed;

// kotlinx.coroutines.CoroutineScope under its R8 name.
public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {

    // The scope's context, as SuspendStateTask kind 1 reads it.
    default kotlin.coroutines.CoroutineContext currentContext() {
        return getCoroutineContext();
    }
}
