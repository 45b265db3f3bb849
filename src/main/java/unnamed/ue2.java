package unnamed;

public abstract class ue2 {
    public static final DefaultPaint DEFAULT_PAINT = new DefaultPaint(Typeface2.DEFAULT);
    public static final DefaultTheme DEFAULT_THEME;

    static {
        long color = ColorFactory.create(4282550004L);
        // The second theme color is the same color at 0.4 alpha.
        DEFAULT_THEME = new DefaultTheme(color, ColorUtil.withAlpha(color, 0.4f));
    }
}
