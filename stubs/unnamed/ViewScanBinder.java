package unnamed;

// Compile-only stand-in for compose-ui's Recomposer owner as SuspendStateTask kind 5 reads it (its dispatcher).
public class ViewScanBinder {
    public kotlin.coroutines.CoroutineContext dispatcher = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
}
