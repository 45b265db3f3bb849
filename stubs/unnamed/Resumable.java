package unnamed;

// kotlin.coroutines.Continuation under another R8 name.
public interface Resumable extends kotlin.coroutines.Continuation<Object> {
}
