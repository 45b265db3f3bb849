// Compile-only stand-in for the comparator of map entries by key that Room's index read sorts with.
package unnamed;

public final class EntryKeyComparator implements java.util.Comparator<Object> {
    public EntryKeyComparator(int kind) {
    }

    @Override
    public int compare(Object a, Object b) {
        return 0;
    }
}
