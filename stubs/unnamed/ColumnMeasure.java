// Stand-in for Compose's column MeasurePolicy: a vertical LinearLayout's gravity and gap.
package unnamed;

public final class ColumnMeasure extends RowMeasure {
    ColumnMeasure(Spacing spacing, AlignmentSpec alignment) {
        super(android.widget.LinearLayout.VERTICAL, spacing, alignment);
    }
}
