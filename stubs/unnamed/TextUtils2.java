package unnamed;

/** Stands in for kotlin.text.StringsKt (the members the renamed code calls). */
public final class TextUtils2 {
    private TextUtils2() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    public static String repeat(int count, String text) {
        return text.repeat(count);
    }
}
