// Stand-in for an R8-merged holder of Compose helpers: mutableStateOf and Modifier materializing (identity here).
package unnamed;

public final class ComposeUtils {
    public static MutableState newMutableState(Object value, EqualityPolicy policy) {
        return new MutableState(value);
    }

    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return modifier;
    }
}
