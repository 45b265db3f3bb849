/*
 * Walks an ArrayMap's keys or values, or an IndexedSet's items, by position, and can remove the
 * element it last returned. The element count is read once at construction and changes only
 * through this iterator's own removals. A remove must follow a successful next, and it steps the
 * cursor back by one so the same position is read again.
 */
package unnamed;

import java.util.Iterator;

public final class IndexedIterator implements Iterator, MappedMarker {

    public Object source;
    public int cursor;
    public boolean canRemove;
    /**
     * 0 selects map keys, 1 selects map values and any other value selects set items.
     */
    public int kind;
    public int size;

    public IndexedIterator(IndexedSet sequence) {
        this(sequence.size);
        this.kind = 2;
        this.source = sequence;
    }

    public IndexedIterator(ArrayMap arrayMap, int kind) {
        this(arrayMap.size);
        this.kind = kind;
        this.source = arrayMap;
    }

    /**
     * Records the bound only; the other two constructors then set kind and source.
     */
    public IndexedIterator(int size) {
        this.size = size;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.cursor < this.size;
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (hasNext()) {
            int index = this.cursor;
            int kind = this.kind;
            Object source = this.source;
            Object value;
            switch (kind) {
                case 0:
                    value = ((ArrayMap) source).keyAt(index);
                    break;
                case 1:
                    value = ((ArrayMap) source).valueAt(index);
                    break;
                default:
                    value = ((IndexedSet) source).items[index];
                    break;
            }
            this.cursor++;
            this.canRemove = true;
            return value;
        }
        Errors.throwNoSuchElement();
        return null;
    }

    @Override // java.util.Iterator
    public final void remove() {
        if (this.canRemove) {
            // With size 3, next returns position 0 and leaves cursor at 1; remove then deletes
            // position 0, sets cursor to 0 and size to 2.
            int index = this.cursor - 1;
            this.cursor = index;
            int kind = this.kind;
            Object source = this.source;
            switch (kind) {
                case 0:
                    ((ArrayMap) source).removeAt(index);
                    break;
                case 1:
                    ((ArrayMap) source).removeAt(index);
                    break;
                default:
                    ((IndexedSet) source).removeAt(index);
                    break;
            }
            this.size--;
            // Cleared so that a second remove without a next in between fails.
            this.canRemove = false;
            return;
        }
        Errors.throwIllegalState("Call next() before removing an element.");
    }
}
