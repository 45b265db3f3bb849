// Compile-only stand-in for compose-foundation's RowColumnMeasurePolicy under its R8 name.
package unnamed;

public interface gv1 {
    int h(ii1 placeable);

    int i(ii1 placeable);

    void f(int mainAxisLayoutSize, r41 scope, int[] childrenMainAxisSize, int[] mainAxisPositions);

    long g(int mainAxisMin, int crossAxisMin, int mainAxisMax, boolean isPrioritizing);

    q41 j(ii1[] placeables, r41 scope, int[] mainAxisPositions, int mainAxisLayoutSize, int crossAxisLayoutSize,
            int[] crossAxisOffset, int currentLineIndex, int startIndex, int endIndex);
}
