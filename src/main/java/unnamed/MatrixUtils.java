package unnamed;

// R8-merged static holder: app helpers and library helpers (coroutines, core, graphics), one member a block.
public final class MatrixUtils {
    private MatrixUtils() {
    }

    // kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException.
    public static void handleCoroutineException(kotlin.coroutines.CoroutineContext context, Throwable exception) {
        kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }
}
