// Stand-in for a static holder of Compose helpers: the node's composite key hash is remembered in its slot.
package unnamed;

public final class Helpers {
    public static void applyCompositeKeyHash(int hash, Composer composer, int keyHash, NodeSetter setter) {
        composer.updateRememberedValue(hash);
    }

    /** The ordinal of an enum constant. */
    public static int ordinalOf(Enum value) {
        return value.ordinal();
    }

    /** prefix + value. */
    public static String appendInt(int value, String prefix) {
        return prefix + value;
    }

    /** "Step 1 of 3" style: prefix + a + middle + b. */
    public static String formatPair(int a, int b, String prefix, String middle) {
        return prefix + a + middle + b;
    }

    public static String concat3(String a, String b, String c) {
        return a + b + c;
    }
}
