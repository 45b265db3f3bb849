package unnamed;

// kotlin.coroutines.Continuation under another R8 name.
public interface ContinuationHandle extends kotlin.coroutines.Continuation<Object> {
}
