// Stand-in for a static holder of Compose helpers: Modifier materializing (identity here).
package unnamed;

public final class ComposeUtils {
    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return modifier;
    }
}
