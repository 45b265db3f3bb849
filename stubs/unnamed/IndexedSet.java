package unnamed;

// Stands in for androidx.collection.ArraySet (compile-only: the items array, its size and removeAt).
public final class IndexedSet {
    public Object[] items = new Object[0];
    public int size;

    public Object removeAt(int index) {
        Object old = items[index];
        System.arraycopy(items, index + 1, items, index, size - index - 1);
        items[--size] = null;
        return old;
    }
}
