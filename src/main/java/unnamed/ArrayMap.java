/*
 * A map whose keys are kept in a hashes array, with an object array of twice that length, supplied
 * by AbstractArrayMap; this class adds the java.util.Map views and bulk operations on top. The
 * entry, key and value views are each created on first request and cached in public fields, so
 * repeated calls return the same object. containsAll and removeAll take a collection of keys, and
 * removeAll reports change by comparing modCount before and after.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Map;
import java.util.Set;

public final class ArrayMap extends AbstractArrayMap implements Map {
    public EntrySet entrySetView;
    public KeySet keySetView;
    public ValueCollection valuesView;

    @Override // java.util.Map
    public final Set entrySet() {
        // The view is built once and stored, so later calls return the same cached object.
        EntrySet eSet = this.entrySetView;
        if (eSet == null) {
            eSet = new EntrySet(2, this);
            this.entrySetView = eSet;
        }
        return eSet;
    }

    public final boolean containsAll(Collection<?> keys) {
        for (Object key : keys) {
            if (!super.containsKey(key)) {
                return false;
            }
        }
        return true;
    }

    public final boolean removeAll(Collection<?> keys) {
        // Returns true when at least one remove changed modCount; a collection with no present
        // keys, or an empty one, returns false.
        int startModCount = this.modCount;
        for (Object key : keys) {
            super.remove(key);
        }
        return startModCount != this.modCount;
    }

    @Override // java.util.Map
    public final Set keySet() {
        KeySet kSet = this.keySetView;
        if (kSet == null) {
            kSet = new KeySet(this);
            this.keySetView = kSet;
        }
        return kSet;
    }

    @Override // java.util.Map
    public final void putAll(Map map) {
        // Capacity for all current entries plus all incoming ones, e.g. size 3 and a map of 5
        // grows hashes to 8 slots and array to 16; existing keys in the incoming map make this
        // more than needed.
        int startSize = this.size + map.size();
        int expectedOps = this.modCount;
        if (this.hashes.length < startSize) {
            this.hashes = Arrays.copyOf(this.hashes, startSize);
            this.array = Arrays.copyOf(this.array, startSize << 1);
        }
        // Throws if modCount differs from the value read before the arrays were grown.
        if (this.modCount != expectedOps) {
            throw new ConcurrentModificationException();
        }
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }

    @Override // java.util.Map
    public final Collection values() {
        ValueCollection vCache = this.valuesView;
        if (vCache == null) {
            vCache = new ValueCollection(this);
            this.valuesView = vCache;
        }
        return vCache;
    }
}
