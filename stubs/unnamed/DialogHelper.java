// Compile-only stand-in for material3's Text under the name SizedLambda calls (compile-only: composes nothing).
package unnamed;

public final class DialogHelper {
    private DialogHelper() {
    }

    public static void render(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, long letterSpacing,
            FontFamily fontFamily, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            TextStyle style, Composer composer, int changed, int changed1) {
    }
}
