package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

// Stands in for a kotlin-stdlib iterator over a wrapped Iterable{} lambda (compile-only: yields the wrapper's source once).
public final class WrappedIterator implements Iterator {
    private final IterableWrapper owner;
    private boolean done;

    public WrappedIterator(IterableWrapper owner) {
        this.owner = owner;
    }

    @Override
    public boolean hasNext() {
        return !done;
    }

    @Override
    public Object next() {
        if (done) {
            throw new NoSuchElementException();
        }
        done = true;
        return owner.source;
    }
}
