/*
 * Provides a shared zero-length float array; the static block also sizes a metadata table from an
 * initial capacity request of zero.
 */
package unnamed;

public abstract class FloatArrays {

    public static final float[] EMPTY_FLOATS;

    static {
        float[] array;
        long[] metadata;
        int requested = CapacityMath.initialCapacity(0);
        int capacity = 0;
        if (requested > 0) {
            int normalized = CapacityMath.normalizeCapacity(requested);
            capacity = Math.max(7, normalized);
        }
        if (capacity != 0) {
            // One byte per slot plus trailing bytes, rounded up to whole longs: capacity 7 gives
            // (22 & -8) >> 3 = 2 longs.
            long[] allocated = new long[(capacity + 15 & -8) >> 3];
            ArrayUtil.fill(allocated);
            metadata = allocated;
        } else metadata = CapacityMath.EMPTY_METADATA;

        // Marks the byte at the capacity position as the end sentinel.
        int index = capacity >> 3;
        int shift = (capacity & 7) << 3;
        // Clears the byte and then sets all of its bits; capacity 7 touches bits 56 to 63 of the
        // first long.
        metadata[index] = (metadata[index] & (~(255L << shift))) | (255L << shift);
        array = new float[capacity];
        EMPTY_FLOATS = new float[0];
    }
}
