// Stand-in for Compose's Arrangement (spacedBy(dp), SpaceBetween, Top): the gap between a row's or column's items.
package unnamed;

public final class Spacing {
    public final float dp;
    final boolean between;

    public Spacing(float dp) {
        this(dp, false);
    }

    Spacing(float dp, boolean between) {
        this.dp = dp;
        this.between = between;
    }
}
