/*
 * Keeps entry i's key at array index 2i and its value at 2i+1.
 */
package unnamed;

import java.util.Objects;

// Stands in for androidx.collection.SimpleArrayMap (compile-only: linear search over parallel arrays; keys and
// values alternate in array).
public class AbstractArrayMap {
    public int[] hashes = new int[0];
    public Object[] array = new Object[0];
    public int size;
    public int modCount;

    public int indexOfKey(Object key) {
        for (int i = 0; i < size; i++) {
            if (Objects.equals(array[i << 1], key)) {
                return i;
            }
        }
        return -1;
    }

    public Object keyAt(int index) {
        return array[index << 1];
    }

    public Object valueAt(int index) {
        return array[(index << 1) + 1];
    }

    public int size() {
        return size;
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public boolean containsKey(Object key) {
        return indexOfKey(key) >= 0;
    }

    public boolean containsValue(Object value) {
        for (int i = 0; i < size; i++) {
            if (Objects.equals(valueAt(i), value)) {
                return true;
            }
        }
        return false;
    }

    public Object get(Object key) {
        int index = indexOfKey(key);
        return index >= 0 ? valueAt(index) : null;
    }

    public Object put(Object key, Object value) {
        int index = indexOfKey(key);
        if (index >= 0) {
            Object old = valueAt(index);
            array[(index << 1) + 1] = value;
            return old;
        }
        if (hashes.length <= size) {
            hashes = java.util.Arrays.copyOf(hashes, size + 4);
            array = java.util.Arrays.copyOf(array, (size + 4) << 1);
        }
        // Entries stay in insertion order here, so indexes from keyAt and valueAt differ from
        // SimpleArrayMap, which keeps entries sorted by key hash.
        hashes[size] = Objects.hashCode(key);
        array[size << 1] = key;
        array[(size << 1) + 1] = value;
        size++;
        modCount++;
        return null;
    }

    public Object removeAt(int index) {
        Object old = valueAt(index);
        System.arraycopy(hashes, index + 1, hashes, index, size - index - 1);
        System.arraycopy(array, (index + 1) << 1, array, index << 1, (size - index - 1) << 1);
        size--;
        array[size << 1] = null;
        array[(size << 1) + 1] = null;
        modCount++;
        return old;
    }

    public Object remove(Object key) {
        int index = indexOfKey(key);
        return index >= 0 ? removeAt(index) : null;
    }

    public void clear() {
        for (int i = 0; i < size << 1; i++) {
            array[i] = null;
        }
        size = 0;
        modCount++;
    }
}
