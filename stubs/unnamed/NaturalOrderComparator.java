package unnamed;

import java.util.Comparator;

// Stands in for a merged comparator lambda class; kind 8 is Gson LinkedTreeMap's NATURAL_ORDER.
public final class NaturalOrderComparator implements Comparator {
    public final int kind;

    public NaturalOrderComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return ((Comparable) a).compareTo(b);
    }
}
