// Stand-in for kotlin.collections.CollectionsKt.toList.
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
}
