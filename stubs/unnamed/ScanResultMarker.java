// Stand-in for kotlin.collections.EmptyList (the shared empty list).
package unnamed;

import java.util.AbstractList;

public final class ScanResultMarker extends AbstractList<Object> {
    public static final ScanResultMarker EMPTY = new ScanResultMarker();

    private ScanResultMarker() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
