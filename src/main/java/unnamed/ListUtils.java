package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

// R8-merged static holder: the app's container lookups and Kotlin collection functions.
public final class ListUtils {
    private ListUtils() {
    }

    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }
}
