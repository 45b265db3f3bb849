// Compile-only stand-in for kotlin's collectionSizeOrDefault.
package unnamed;

public final class IterableOps {
    public static int collectionSizeOrDefault(Iterable items, int size) {
        return size;
    }
}
