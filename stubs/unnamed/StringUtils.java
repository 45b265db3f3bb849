package unnamed;

/** Stands in for kotlin.text.StringsKt (the members the renamed code calls). */
public final class StringUtils {
    private StringUtils() {
    }

    /** Drops leading and trailing whitespace, as kotlin's CharSequence.trim() does. */
    public static CharSequence trim(CharSequence text) {
        int start = 0;
        int end = text.length();
        while (start < end && Character.isWhitespace(text.charAt(start))) start++;
        while (end > start && Character.isWhitespace(text.charAt(end - 1))) end--;
        return text.subSequence(start, end);
    }
}
