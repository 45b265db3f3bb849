package unnamed;

import java.util.Collections;
import java.util.List;

public final class ListUtils {
    private ListUtils() {
    }

    /** kotlin.collections.CollectionsKt.listOf(element). */
    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }
}
