// Stand-in name for material3 Text as the shrunk code calls it (see TextLabel).
package unnamed;

public final class he2 {
    public static void b(String text, UiModifier modifier, long color, long fontSize, Weight weight, long spacing,
            Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            TextStyleSpec style, Composer composer, int changed, int defaults) {
        composer.text(text, style, color, modifier);
    }
}
