// Compile-only stand-in for kotlinx.collections.immutable's values view of a PersistentHashMap.
package unnamed;

public class PersistentHashMapValues extends java.util.AbstractCollection {
    public final PersistentMap map;

    public PersistentHashMapValues(PersistentMap map) {
        this.map = map;
    }

    @Override
    public java.util.Iterator iterator() {
        // Yields nothing even when size is above zero, unlike the real view, which iterates the
        // map's values.
        return java.util.Collections.emptyIterator();
    }

    @Override
    public int size() {
        return map.size;
    }
}
