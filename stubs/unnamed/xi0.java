package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

// Stands in for xi0, the obfuscated iterator over a Kotlin sequence.
public final class xi0 implements Iterator<Object> {
    public final Iterator<?> iterator;

    public xi0(Sequence<?> sequence) {
        this.iterator = sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
