package unnamed;

import java.util.regex.Matcher;

// Stands in for i41, the obfuscated Kotlin MatchResult over a java.util.regex Matcher: a is the
// matcher, b() the matched range (d first index, e last index), next() the following match.
public final class i41 {
    public final Matcher a;
    public final CharSequence input;

    public i41(Matcher matcher, CharSequence input) {
        this.a = matcher;
        this.input = input;
    }

    public Range b() {
        return new Range(a.start(), a.end() - 1);
    }

    public i41 next() {
        // An empty match moves on by one character so that the search always advances.
        int from = a.end() + (a.end() == a.start() ? 1 : 0);
        if (from > input.length()) {
            return null;
        }
        Matcher matcher = a.pattern().matcher(input);
        return matcher.find(from) ? new i41(matcher, input) : null;
    }

    // The inclusive index range of a match (kotlin.ranges.IntRange's first and last).
    public static final class Range {
        public final int d;
        public final int e;

        public Range(int first, int last) {
            this.d = first;
            this.e = last;
        }
    }
}
