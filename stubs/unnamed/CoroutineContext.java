package unnamed;

// kotlin.coroutines.CoroutineContext under its R8 name.
public interface CoroutineContext extends kotlin.coroutines.CoroutineContext {
}
