package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

// Stands in for kotlin.sequences' FilteringSequence iterator (compile-only: keeps the items for which the owner's
// transform returns true).
public final class LazyFilterIterator implements Iterator {
    private final LazyIterable owner;
    private final Iterator source;
    private Object pending;
    private boolean ready;

    public LazyFilterIterator(LazyIterable owner) {
        this.owner = owner;
        this.source = ((Iterable) owner.source).iterator();
    }

    @Override
    public boolean hasNext() {
        while (!ready && source.hasNext()) {
            Object item = source.next();
            // Only items whose transform gives true are kept. Kotlin's FilteringSequence can keep
            // the false ones instead (sendWhen).
            if (Boolean.TRUE.equals(owner.transform.invoke(item))) {
                pending = item;
                ready = true;
            }
        }
        return ready;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        ready = false;
        return pending;
    }
}
