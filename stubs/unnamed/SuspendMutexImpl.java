package unnamed;

import kotlin.Unit;

// Compile-only stand-in for kotlinx-coroutines' MutexImpl.
public class SuspendMutexImpl implements SuspendMutex {
    /**
     * Returns at once without locking; kotlinx's Mutex suspends the caller while another owner
     * holds the lock.
     */
    @Override
    public Object lock(Object continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public void unlock(Object owner) {
    }
}
