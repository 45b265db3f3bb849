package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

// Stands in for androidx ArrayMap's KeySet view.
public final class KeySet extends AbstractSet {
    public final ArrayMap map;

    public KeySet(ArrayMap map) {
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        return new IndexedIterator(map, 0);
    }

    @Override
    public int size() {
        return map.size;
    }
}
