package unnamed;

// Stands in for kotlin.text.StringsKt.contains (case-sensitive).
public final class TextSearch {
    private TextSearch() {
    }

    public static boolean contains(CharSequence text, CharSequence part) {
        return kotlin.text.StringsKt.contains(text, part, false);
    }
}
