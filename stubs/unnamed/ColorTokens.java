// Stand-in for material3's LocalColorScheme and its colour tokens.
package unnamed;

public final class ColorTokens {
    public static final LocalKey COLORS = new LocalKey(c -> ColorSet.DEFAULT);

    public static long colorFor(int token, Composer composer) {
        return 0L;
    }
}
