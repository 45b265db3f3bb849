package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

// Stands in for s6, an R8-merged static holder of Kotlin library functions.
public final class s6 {
    private s6() {
    }

    public static <T> List<T> L(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static void U() {
        CollectionsKt.throwIndexOverflow();
    }
}
