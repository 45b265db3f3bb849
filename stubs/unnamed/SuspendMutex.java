package unnamed;

// Compile-only stand-in for kotlinx-coroutines' Mutex (lock with the caller's frame, unlock).
public interface SuspendMutex {
    Object lock(Object continuation);

    void unlock(Object owner);
}
