// Stand-in for Compose's row MeasurePolicy: a horizontal LinearLayout's gravity and gap.
package unnamed;

public class RowMeasure {
    final int orientation;
    final Spacing spacing;
    final AlignmentSpec alignment;

    RowMeasure(int orientation, Spacing spacing, AlignmentSpec alignment) {
        this.orientation = orientation;
        this.spacing = spacing;
        this.alignment = alignment;
    }
}
