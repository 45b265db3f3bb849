// Stand-in for material3's LocalTypography: the text styles the screens name.
package unnamed;

public final class TypeLocals {
    public static final LocalKey SCALE = new LocalKey(c -> TypeScale.DEFAULT);
}
