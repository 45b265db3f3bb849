// kotlin's COROUTINE_SUSPENDED marker under another R8 holder name (see CoroutineSingletons).
package unnamed;

public final class ez {
    public static final Object COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;

    private ez() {
    }
}
