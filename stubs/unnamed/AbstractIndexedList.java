package unnamed;

// Stands in for kotlin.collections.AbstractList as the first commit's EnumEntryList extends it (size through getSize()).
public abstract class AbstractIndexedList extends java.util.AbstractList {
    protected AbstractIndexedList(int unused) {
    }

    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }
}
