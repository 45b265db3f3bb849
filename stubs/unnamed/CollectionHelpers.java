package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

// Stands in for CollectionHelpers, an R8-merged holder of Kotlin collection functions.
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    public static <T> List<T> plus(Collection<? extends T> first, Iterable<? extends T> second) {
        return CollectionsKt.plus(first, second);
    }
}
