// Compile-only stand-in for compose-foundation's RowColumnMeasurePolicy.measure helper under its R8 name.
package unnamed;

public final class vi2 {
    private vi2() {
    }

    public static q41 H(gv1 policy, int mainAxisMin, int crossAxisMin, int mainAxisMax, int crossAxisMax, int spacing,
            r41 scope, java.util.List measurables, ii1[] placeables, int startIndex, int endIndex, int[] crossAxisOffset,
            int currentLineIndex) {
        return null;
    }
}
