package unnamed;

import java.util.AbstractCollection;
import java.util.Iterator;

// Stands in for androidx ArrayMap's ValueCollection view.
public final class ValueCollection extends AbstractCollection {
    public final ArrayMap map;

    public ValueCollection(ArrayMap map) {
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        return new IndexedIterator(map, 1);
    }

    @Override
    public int size() {
        return map.size;
    }
}
