package unnamed;

import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

public final class NamedLock {
    public static final LockObject lockCache;
    public static final LinkedHashMap lockMap;
    public final ReentrantLock lock;
    public final LockTracker tracker;

    /**
     * Holds one ReentrantLock per name, looked up or created while synchronized on lockCache.
     * Every NamedLock with the same string therefore shares one lock. Nothing here removes
     * entries, and a tracker exists only when withTracker is true.
     */
    public NamedLock(final boolean withTracker, final String name) {
        ReentrantLock found;
        synchronized (NamedLock.lockCache) {
            final LinkedHashMap lockMap = NamedLock.lockMap;
            Object value;
            if ((value = lockMap.get(name)) == null) {
                value = new ReentrantLock();
                lockMap.put(name, value);
            }
            found = (ReentrantLock)value;
        }
        lock = found;
        tracker = withTracker ? new LockTracker(name) : null;
    }

    static {
        lockCache = new LockObject(24);
        lockMap = new LinkedHashMap();
    }
}
