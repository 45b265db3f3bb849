package unnamed;

// Stands in for kotlin.collections.CollectionsKt.collectionSizeOrDefault.
public final class SizeHints {
    private SizeHints() {
    }

    public static int sizeOrDefault(Iterable<?> items, int fallback) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, fallback);
    }
}
