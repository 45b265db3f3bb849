package unnamed;

// Stands in for a string-template helper of the Kotlin runtime: wrapNumber = prefix + number + suffix.
public final class Texts {
    private Texts() {
    }

    public static String wrapNumber(int number, String prefix, String suffix) {
        return prefix + number + suffix;
    }
}
