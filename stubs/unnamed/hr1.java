package unnamed;

import kotlin.text.Regex;

// Stands in for hr1, the obfuscated kotlin.text.Regex: holds the Kotlin Regex and hands matching
// on to its java.util.regex pattern.
public final class hr1 {
    public final Regex regex;

    public hr1(String pattern) {
        this.regex = new Regex(pattern);
    }
}
