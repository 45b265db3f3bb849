package unnamed;

// kotlin.coroutines.CoroutineContext under an R8 name.
public interface ExecutionContext extends kotlin.coroutines.CoroutineContext {
}
