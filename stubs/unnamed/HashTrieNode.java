// Compile-only stand-in for kotlinx.collections.immutable's TrieNode (update, containsKey, get by hash).
package unnamed;

public class HashTrieNode {
    public static final HashTrieNode EMPTY = new HashTrieNode();

    public NodeChange update(int hash, int shift, Object key, Mutator mutator) {
        return null;
    }

    public boolean containsKey(int hash, int shift, Object key) {
        return false;
    }

    public Object get(int hash, int shift, Object key) {
        return null;
    }
}
