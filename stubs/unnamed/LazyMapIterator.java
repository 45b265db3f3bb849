package unnamed;

import java.util.Iterator;

// Stands in for kotlin.sequences' TransformingSequence iterator (compile-only: maps each item through
// the owner's transform).
public class LazyMapIterator implements Iterator {
    private final LazyIterable owner;
    private final Iterator source;

    public LazyMapIterator(LazyIterable owner) {
        this.owner = owner;
        this.source = ((Iterable) owner.source).iterator();
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public Object next() {
        return owner.transform.invoke(source.next());
    }
}
