package unnamed;

import java.util.Set;

// Stands in for kotlin.collections.CollectionsKt (obfuscated name): x0 = toSet.
public final class vq {
    private vq() {
    }

    public static <T> Set<T> x0(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.toSet(items);
    }
}
