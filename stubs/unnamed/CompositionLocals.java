// Compile-only stand-in for Compose UI's composition locals (LocalDensity, LocalFontFamilyResolver, LocalLayoutDirection) as MinMaxLinesHeightModifier reads them.
package unnamed;

public final class CompositionLocals {
    public static final CompositionLocal LocalDensity = new CompositionLocal(composer -> null);
    public static final CompositionLocal LocalFontFamilyResolver = new CompositionLocal(composer -> null);
    public static final CompositionLocal LocalLayoutDirection = new CompositionLocal(composer -> LayoutDirection.Ltr);

    private CompositionLocals() {
    }
}
