// R8-merged static holder of kotlin.collections.CollectionsKt helpers, one member a block.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static <T> List<T> toList(Collection<T> items) {
        return new ArrayList<>(items);
    }

    // CollectionsKt.lastOrNull(list).
    public static Object lastOrNull(List list) {
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }
}
