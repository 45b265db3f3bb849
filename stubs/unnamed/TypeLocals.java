// Stand-in for material3's LocalTypography: the text styles the screens name.
package unnamed;

public final class TypeLocals {
    public static final CompositionLocal SCALE = new CompositionLocal(c -> Typography.DEFAULT);
}
