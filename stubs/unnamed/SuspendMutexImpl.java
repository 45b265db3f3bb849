package unnamed;

// Compile-only stand-in for kotlinx-coroutines' MutexImpl.
public class SuspendMutexImpl implements SuspendMutex {
    @Override
    public Object lock(Object continuation) {
        return UnitValue.INSTANCE;
    }

    @Override
    public void unlock(Object owner) {
    }
}
