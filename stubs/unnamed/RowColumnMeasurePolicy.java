// Compile-only stand-in for compose-foundation's RowColumnMeasurePolicy.
package unnamed;

public interface RowColumnMeasurePolicy {
    int crossAxisSize(Placeable placeable);

    int mainAxisSize(Placeable placeable);

    void populateMainAxisPositions(int mainAxisLayoutSize, MeasureScope scope, int[] childrenMainAxisSize,
            int[] mainAxisPositions);

    long createConstraints(int mainAxisMin, int crossAxisMin, int mainAxisMax, boolean isPrioritizing);

    MeasureResult placeHelper(Placeable[] placeables, MeasureScope scope, int[] mainAxisPositions,
            int mainAxisLayoutSize, int crossAxisLayoutSize, int[] crossAxisOffset, int currentLineIndex,
            int startIndex, int endIndex);
}
