package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.NoSuchElementException;

// Stands in for the map views of Gson LinkedTreeMap (kind 0 entries, 1 keys) and androidx ArrayMap (kind 2 entries).
public final class EntrySet extends AbstractSet {
    public final int kind;
    public final Object owner;

    public EntrySet(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public int size() {
        return kind == 2 ? ((ArrayMap) owner).size : ((TreeMapImpl) owner).size;
    }

    @Override
    public Iterator iterator() {
        if (kind == 2) {
            ArrayMap map = (ArrayMap) owner;
            return new Iterator() {
                int index;

                @Override
                public boolean hasNext() {
                    return index < map.size;
                }

                @Override
                public Object next() {
                    if (index >= map.size) {
                        throw new NoSuchElementException();
                    }
                    int i = index++;
                    // A detached copy, and this iterator has no remove; androidx ArrayMap's entry
                    // iterator removes and writes setValue through.
                    return new AbstractMap.SimpleEntry(map.keyAt(i), map.valueAt(i));
                }
            };
        }
        TreeMapImpl map = (TreeMapImpl) owner;
        return new Iterator() {
            TreeNode node = map.header.next;
            TreeNode last;

            @Override
            public boolean hasNext() {
                return node != map.header;
            }

            @Override
            public Object next() {
                if (node == map.header) {
                    throw new NoSuchElementException();
                }
                last = node;
                node = node.next;
                return kind == 1 ? last.key : last;
            }

            @Override
            public void remove() {
                // No check here; Gson throws IllegalStateException when remove comes before next
                // or twice.
                map.deleteNode(last, true);
                last = null;
            }
        };
    }
}
