// kotlin.coroutines.Continuation under the name PrinterScreens' library code uses.
package unnamed;

public interface Cont extends kotlin.coroutines.Continuation<Object> {
    @Override
    default kotlin.coroutines.CoroutineContext getContext() {
        return kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
    }

    @Override
    default void resumeWith(Object result) {
    }
}
