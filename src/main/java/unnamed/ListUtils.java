package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Static helpers merged into one holder (list helpers and the app's container lookups). */
public final class ListUtils {
    private ListUtils() {
    }

    public static List toList(Object[] items) {
        return new ArrayList<>(Arrays.asList(items));
    }
}
