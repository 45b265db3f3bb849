// Stand-in for material3 Text: a TextView, or part of the text of the button or label it sits in. Of the style,
// only the size is shown.
package unnamed;

public final class TextKt {
    public static void Text(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight,
            long letterSpacing, Object fontFamily, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, TextStyle style, Composer composer, int changed, int defaults) {
        composer.text(text, style, color, modifier);
    }
}
