package unnamed;

/**
 * Stands in for kotlin.text.Regex under the name the renamed code uses, over java.util.regex.
 * The int argument is the java.util.regex flags.
 */
public class Pattern {
    public final java.util.regex.Pattern nativePattern;

    public Pattern(String pattern) {
        this(pattern, 0);
    }

    public Pattern(String pattern, int flags) {
        this.nativePattern = java.util.regex.Pattern.compile(pattern, flags);
    }

    /** True when the whole input matches. */
    public final boolean matches(CharSequence input) {
        return nativePattern.matcher(input).matches();
    }

    /** True when the pattern is found anywhere in the input. */
    public final boolean containsMatch(CharSequence input) {
        return nativePattern.matcher(input).find();
    }

    /** The input with every match removed. */
    public final String strip(CharSequence input) {
        return nativePattern.matcher(input).replaceAll("");
    }

    public final String cleanup(CharSequence input) {
        return strip(input);
    }

    /** The groups of the first match (index 0 is the whole match), or null when there is none. */
    public final String[] find(CharSequence input) {
        java.util.regex.Matcher m = nativePattern.matcher(input);
        if (!m.find()) return null;
        String[] groups = new String[m.groupCount() + 1];
        for (int i = 0; i < groups.length; i++) groups[i] = m.group(i);
        return groups;
    }
}
