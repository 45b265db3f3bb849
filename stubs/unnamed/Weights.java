// Stand-in for Compose's RowScope/ColumnScope.weight(1f).
package unnamed;

public final class Weights {
    public static Modifier fillWeight() {
        return new Modifier(false, 1f, 0f, 0f);
    }
}
