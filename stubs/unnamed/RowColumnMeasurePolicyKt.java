// Compile-only stand-in for compose-foundation's RowColumnMeasurePolicy.measure helper.
package unnamed;

public final class RowColumnMeasurePolicyKt {
    private RowColumnMeasurePolicyKt() {
    }

    public static MeasureResult measure(RowColumnMeasurePolicy policy, int mainAxisMin, int crossAxisMin,
            int mainAxisMax, int crossAxisMax, int spacing, MeasureScope scope, java.util.List measurables,
            Placeable[] placeables, int startIndex, int endIndex, int[] crossAxisOffset, int currentLineIndex) {
        // This measures nothing and gives null, whereas compose-foundation returns a
        // MeasureResult.
        return null;
    }
}
