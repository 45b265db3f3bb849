// Stand-in for material3's Typography: the styles the screens read, as text sizes.
package unnamed;

public final class Typography {
    public static final Typography DEFAULT = new Typography();
    public final TextStyle titleStyle = new TextStyle(22f);
    public final TextStyle headerStyle = new TextStyle(18f);
    public final TextStyle noticeStyle = new TextStyle(16f);
    public final TextStyle hintStyle = new TextStyle(14f);
    public final TextStyle captionStyle = new TextStyle(12f);
}
