package unnamed;

// Compile-only: MutatePriority's compareTo as an int compare of the ordinals.
public final class PriorityUtils {
    private PriorityUtils() {
    }

    public static int compare(int a, int b) {
        return Integer.compare(a, b);
    }
}
