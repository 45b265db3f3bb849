// Stand-in for material3's LocalColorScheme and its colour tokens.
package unnamed;

public final class ColorTokens {
    public static final CompositionLocal COLORS = new CompositionLocal(c -> ColorScheme.DEFAULT);

    public static long colorFor(int token, Composer composer) {
        return 0L;
    }
}
