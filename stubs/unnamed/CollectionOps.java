package unnamed;

import java.util.Set;

// Stands in for kotlin.collections.SetsKt.plus (a set with one more element).
public final class CollectionOps {
    private CollectionOps() {
    }

    public static <T> Set<T> plus(Set<? extends T> set, T element) {
        return kotlin.collections.SetsKt.plus((Set<T>) set, element);
    }
}
