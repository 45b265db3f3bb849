// Compile-only stand-in for kotlin's CollectionsKt sorted/sortedWith/toList.
package unnamed;

public final class ListOps {
    public static java.util.List sorted(java.util.List list) {
        return list;
    }

    public static java.util.List sortedWith(Iterable items, java.util.Comparator comparator) {
        return null;
    }

    public static java.util.List toList(Iterable items) {
        return null;
    }
}
