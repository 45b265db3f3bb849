// Stand-in for Compose's RowScope/ColumnScope.weight(1f).
package unnamed;

public final class Weights {
    public static UiModifier fillWeight() {
        return new UiModifier(false, 1f, 0f, 0f);
    }
}
