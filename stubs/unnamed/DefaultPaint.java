// Compile-only stand-in for compose-foundation's default text style holder (ue2).
package unnamed;

public class DefaultPaint {
    public final FontFamily fontFamily;

    public DefaultPaint(FontFamily fontFamily) {
        this.fontFamily = fontFamily;
    }
}
