package unnamed;

import java.util.Set;

// Stands in for kotlin.collections.CollectionsKt.toSet.
public final class SetConversions {
    private SetConversions() {
    }

    public static <T> Set<T> toSet(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.toSet(items);
    }
}
