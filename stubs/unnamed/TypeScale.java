// Stand-in for material3's Typography: the styles the screens read, as text sizes.
package unnamed;

public final class TypeScale {
    public static final TypeScale DEFAULT = new TypeScale();
    public final TextStyleSpec titleStyle = new TextStyleSpec(22f);
    public final TextStyleSpec headerStyle = new TextStyleSpec(18f);
    public final TextStyleSpec noticeStyle = new TextStyleSpec(16f);
    public final TextStyleSpec hintStyle = new TextStyleSpec(14f);
    public final TextStyleSpec captionStyle = new TextStyleSpec(12f);
}
