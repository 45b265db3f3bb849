// Stand-in for Compose's columnMeasurePolicy.
package unnamed;

public final class ColumnLayout {
    public static ColumnMeasure columnMeasurePolicy(Spacing arrangement, AlignmentSpec alignment, Composer composer, int changed) {
        // Builds a new policy on each call, with no remember as in Compose.
        return new ColumnMeasure(arrangement, alignment);
    }
}
