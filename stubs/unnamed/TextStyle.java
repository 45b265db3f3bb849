// Stand-in for Compose's TextStyle: only the size is shown; its paragraph style (as MinMaxLinesHeightModifier reads
// it) and a style of one font family (TextDefaults) are compile-only.
package unnamed;

public final class TextStyle {
    public final float sizeSp;
    public FontFamily fontFamily;
    public ParagraphStyleHolder paragraphStyle;

    public TextStyle(float sizeSp) {
        this.sizeSp = sizeSp;
    }

    public TextStyle(FontFamily fontFamily) {
        this(0f);
        this.fontFamily = fontFamily;
    }
}
