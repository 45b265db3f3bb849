package unnamed;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

// R8-merged static holder: the app's container lookups and library list/type helpers, one member a block.
public final class ListUtils {
    private ListUtils() {
    }

    // Gson $Gson$Types.canonicalize (compile-only: the type as given).
    public static Type canonicalize(Type type) {
        return type;
    }

    // Gson $Gson$Types.equals (compile-only: plain equality).
    public static boolean typesEqual(Type a, Type b) {
        return Objects.equals(a, b);
    }

    // Gson $Gson$Types.typeToString.
    public static String typeToString(Type type) {
        return type instanceof Class ? ((Class) type).getName() : type.toString();
    }

    // kotlin.collections.CollectionsKt.listOf(element).
    public static List singletonList(Object element) {
        return Collections.singletonList(element);
    }
}
