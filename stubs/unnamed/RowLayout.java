// Stand-in for Compose's rowMeasurePolicy.
package unnamed;

public final class RowLayout {
    public static RowMeasure rowMeasurePolicy(Spacing arrangement, AlignmentSpec alignment, Composer composer, int changed) {
        // This is built anew on each call, unlike Compose, which remembers it.
        return new RowMeasure(android.widget.LinearLayout.HORIZONTAL, arrangement, alignment);
    }
}
