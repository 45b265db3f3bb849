package unnamed;

import java.util.concurrent.atomic.AtomicReference;

// Compile-only stand-in for compose-foundation's MutatorMutex: the current mutator and the mutex.
public class MutationGuard {
    public final AtomicReference<Object> current = new AtomicReference<>();
    public final SuspendMutex mutex = new SuspendMutexImpl();
}
