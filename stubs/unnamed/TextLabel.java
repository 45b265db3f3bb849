// Stand-in for material3 Text: a TextView, or part of the text of the button or label it sits in.
package unnamed;

public final class TextLabel {
    public static void text(String text, UiModifier modifier, long color, long fontSize, Weight weight, long spacing,
            Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            TextStyleSpec style, Composer composer, int changed, int defaults) {
        composer.text(text, style, color, modifier);
    }
}
