package unnamed;

// kotlin.coroutines.intrinsics' COROUTINE_SUSPENDED marker under its R8 holder name.
public final class CoroutineSingletons {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private CoroutineSingletons() {
    }
}
