package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

// Stands in for m72, an obfuscated merged holder of Kotlin string functions.
public final class m72 {
    private m72() {
    }

    // StringsKt.split$default: the mask 6 leaves ignoreCase false and the limit 0.
    public static List<String> u0(CharSequence text, String[] delimiters, int defaults) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}
