package unnamed;

import java.util.List;

/** Stands in for kotlin.collections.CollectionsKt (the members the renamed code calls, in its argument order). */
public final class CollectionsKt {
    private CollectionsKt() {
    }

    public static Object getOrNull(int index, List list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    // kotlin's joinToString$default(separator, prefix, postfix, transform).
    public static String joinToString(java.util.Collection items, String separator, String prefix, String postfix,
            kotlin.jvm.functions.Function1 transform, int defaultsMask) {
        return kotlin.collections.CollectionsKt.joinToString(items, separator, prefix, postfix, -1, "...", transform);
    }
}
