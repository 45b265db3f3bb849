// Compile-only stand-in for compose-foundation's RowColumnImpl parent-data helpers (rowColumnParentData, weight).
package unnamed;

public final class RowColumnImplKt {
    private RowColumnImplKt() {
    }

    public static Object getRowColumnParentData(Measurable measurable) {
        return null;
    }

    public static float getWeight(Object parentData) {
        return 0f;
    }
}
