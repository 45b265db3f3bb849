/*
 * Read-only Map backed by a hash trie rooted at a TrieNode, with the entry count stored beside the
 * root. Lookups hash the key, using 0 for null, and delegate to the root. removeEntry returns a
 * new map instead of changing this one. The standard Map mutators all throw
 * UnsupportedOperationException. Entry, key and value views wrap this map, and equality, hashing
 * and the text form are built on the entry view.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public class PersistentMap implements Map, MappedMarker {

    /**
     * Shared empty map with the empty trie and size 0.
     */
    public static final PersistentMap EMPTY = new PersistentMap(TrieNode.EMPTY, 0);
    public final TrieNode root;
    /**
     * Kept in step with the trie by adding each change's sizeDelta.
     */
    public final int size;

    public PersistentMap(TrieNode root, int size) {
        this.root = root;
        this.size = size;
    }

    public final PersistentMap removeEntry(Object key, MutabilityOwnership mutator) {
        int hash = key != null ? key.hashCode() : 0;
        TrieNode trieNode = this.root;
        ModificationResult change = trieNode.update(hash, 0, key, mutator);
        // A null result means nothing changed, so the same instance is returned and no map is
        // allocated.
        if (change == null) {
            return this;
        }
        return new PersistentMap((TrieNode) change.node, this.size + change.sizeDelta);
    }

    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public boolean containsKey(Object key) {
        int hash = key != null ? key.hashCode() : 0;
        TrieNode trieNode = this.root;
        return trieNode.containsKey(hash, 0, key);
    }

    public boolean containsValue(Object value) {
        // Linear scan over every entry, unlike key lookups, which go through the trie.
        Set entries = entrySet();
        if (entries.isEmpty()) {
            return false;
        }
        Iterator it = entries.iterator();
        while (it.hasNext()) {
            if (Intrinsics.areEqual(((Map.Entry) it.next()).getValue(), value)) {
                return true;
            }
        }
        return false;
    }

    public final Set entrySet() {
        return new MapSetView(this, 0);
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Map)) {
            return false;
        }
        Map other = (Map) obj;
        int otherSize = other.size();
        // Different sizes rule out equality before any entry is checked.
        if (this.size != otherSize) {
            return false;
        }
        Iterable entries = (Iterable) other.entrySet();
        // The same size and an empty entry set mean both maps are empty.
        if (entries instanceof Collection && ((Collection) entries).isEmpty()) {
            return true;
        }
        for (Map.Entry entry : (Iterable<Map.Entry>) entries) {
            if (entry != null) {
                Object key = entry.getKey();
                Object value = entry.getValue();
                Object ownValue = get(key);
                // A null own value passes only if the key is present, so a missing key is not
                // mistaken for a key mapped to null.
                if (Intrinsics.areEqual(value, ownValue) && (ownValue != null || containsKey(key))) {
                    continue;
                }
            }
            // A null entry or any mismatching entry ends the comparison.
            return false;
        }
        return true;
    }

    public Object get(Object key) {
        int hash = key != null ? key.hashCode() : 0;
        TrieNode trieNode = this.root;
        return trieNode.get(hash, 0, key);
    }

    public final int hashCode() {
        return entrySet().hashCode();
    }

    public final boolean isEmpty() {
        return this.size == 0;
    }

    public final Set keySet() {
        return new MapSetView(this, 1);
    }

    public final Object put(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final void putAll(Map map) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final Object remove(Object key) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final int size() {
        return this.size;
    }

    public final String toString() {
        // Joins entries with ", " inside braces with no length limit, rendering each through
        // EntryPrinter.
        return CollectionsKt.joinToString(entrySet(), ", ", "{", "}", -1, "...", new EntryPrinter(1, this));
    }

    public final Collection values() {
        return new PersistentHashMapValues(this);
    }
}
