package unnamed;

// kotlin.coroutines.Continuation under its R8 name (raw, as the first commit's files write it).
public interface Continuation extends kotlin.coroutines.Continuation<Object> {
}
