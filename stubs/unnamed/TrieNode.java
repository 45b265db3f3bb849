// Compile-only stand-in for kotlinx.collections.immutable's TrieNode (update, containsKey, get by hash).
package unnamed;

public class TrieNode {
    public static final TrieNode EMPTY = new TrieNode();

    public ModificationResult update(int hash, int shift, Object key, MutabilityOwnership mutator) {
        return null;
    }

    public boolean containsKey(int hash, int shift, Object key) {
        return false;
    }

    public Object get(int hash, int shift, Object key) {
        return null;
    }
}
