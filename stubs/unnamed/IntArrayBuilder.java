package unnamed;

import java.util.Arrays;

// Stands in for kotlinx.serialization.internal.IntArrayBuilder: a growing int array and its filled size.
public final class IntArrayBuilder {
    public int[] data = new int[0];
    public int size;

    public void ensureCapacity(int capacity) {
        if (data.length < capacity) {
            data = Arrays.copyOf(data, Math.max(capacity, data.length * 2));
        }
    }
}
