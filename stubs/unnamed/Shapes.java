// Stand-in for material3's shape tokens (not drawn).
package unnamed;

public final class Shapes {
    public static Shape dialogShape(int token, Composer composer) {
        return new Shape();
    }
}
