package unnamed;

public abstract class TextDefaults {
    public static final TextStyle DEFAULT_TEXT_STYLE = new TextStyle(FontFamily.DEFAULT);
    public static final TextSelectionColors DEFAULT_SELECTION_COLORS;

    static {
        long color = ColorFactory.create(4282550004L);
        // The background color is the handle color at 0.4 alpha.
        DEFAULT_SELECTION_COLORS = new TextSelectionColors(color, ColorUtil.withAlpha(color, 0.4f));
    }
}
