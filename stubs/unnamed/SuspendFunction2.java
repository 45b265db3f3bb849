package unnamed;

// kotlin's two-argument suspend function type (Function2 with a continuation) under its R8 name: receiver, then frame.
public interface SuspendFunction2 {
    Object invokeWith(Object scope, Object continuation);
}
