package unnamed;

import java.util.List;

/** Stands in for kotlin.collections.CollectionsKt (the members the renamed code calls, in its argument order). */
public final class CollectionsKt {
    private CollectionsKt() {
    }

    public static Object getOrNull(int index, List list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }
}
