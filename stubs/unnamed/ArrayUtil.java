package unnamed;

import java.util.Arrays;

// Stands in for the fill of androidx.collection's metadata arrays with empty-slot bytes.
public final class ArrayUtil {
    private ArrayUtil() {
    }

    public static void fill(long[] metadata) {
        Arrays.fill(metadata, 0x8080808080808080L);
    }
}
