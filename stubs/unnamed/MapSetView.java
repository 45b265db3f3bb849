// Compile-only stand-in for kotlinx.collections.immutable's entries/keys views of a PersistentHashMap (kind 0 entries, 1 keys).
package unnamed;

public class MapSetView extends java.util.AbstractSet {
    public final PersistentMap map;
    public final int kind;

    public MapSetView(PersistentMap map, int kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public java.util.Iterator iterator() {
        return java.util.Collections.emptyIterator();
    }

    @Override
    public int size() {
        return map.size;
    }
}
