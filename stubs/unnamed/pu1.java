// Compile-only stand-in for compose-foundation's RowColumnImpl parent-data helpers under their R8 name (H = parent data, I = weight).
package unnamed;

public final class pu1 {
    private pu1() {
    }

    public static Object H(m41 measurable) {
        return null;
    }

    public static float I(Object parentData) {
        return 0f;
    }
}
