package unnamed;

import java.util.List;

// R8-merged static holder of kotlin collection helpers, one member a block.
public final class CollectionUtils {
    private CollectionUtils() {
    }

    // CollectionsKt.lastOrNull(list).
    public static Object lastOrNull(List list) {
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }
}
