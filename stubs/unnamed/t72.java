package unnamed;

import kotlin.text.StringsKt;

// Stands in for t72, an obfuscated merged holder of Kotlin string functions.
public final class t72 {
    private t72() {
    }

    // StringsKt.repeat with the count first.
    public static String X(int count, String text) {
        return StringsKt.repeat(text, count);
    }
}
