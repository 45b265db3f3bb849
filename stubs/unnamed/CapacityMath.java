package unnamed;

// Stands in for androidx.collection's ScatterMap capacity helpers (unloadedCapacity, normalizeCapacity, EmptyGroup).
public final class CapacityMath {
    /** One group of empty slots ending in the sentinel byte. */
    public static final long[] EMPTY_METADATA = {0x80808080808080FFL};

    private CapacityMath() {
    }

    public static int initialCapacity(int capacity) {
        return capacity == 7 ? 8 : capacity + (capacity - 1) / 7;
    }

    public static int normalizeCapacity(int capacity) {
        return capacity > 0 ? -1 >>> Integer.numberOfLeadingZeros(capacity) : 0;
    }
}
