// Compile-only stand-in for Compose UI's composition locals (LocalDensity, LocalFontFamilyResolver, LocalLayoutDirection) as MinMaxLinesHeightModifier reads them.
package unnamed;

public final class CompositionLocals {
    public static final LocalKey LocalDensity = new LocalKey(composer -> null);
    public static final LocalKey LocalFontFamilyResolver = new LocalKey(composer -> null);
    public static final LocalKey LocalLayoutDirection = new LocalKey(composer -> LayoutDirection.Ltr);

    private CompositionLocals() {
    }
}
