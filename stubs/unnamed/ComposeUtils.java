// Stand-in for an R8-merged holder of Compose helpers: Modifier materializing (identity here).
package unnamed;

public final class ComposeUtils {
    public static UiModifier materializeModifier(Composer composer, UiModifier modifier) {
        return modifier;
    }
}
