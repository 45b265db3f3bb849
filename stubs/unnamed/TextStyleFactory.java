// Compile-only stand-in for compose-ui-text's resolveDefaults(TextStyle, LayoutDirection).
package unnamed;

public final class TextStyleFactory {
    private TextStyleFactory() {
    }

    public static Object create(TextStyle style, LayoutDirection layoutDirection) {
        return style;
    }
}
