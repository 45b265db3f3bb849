// Compile-only stand-in for compose-ui-text's FontFamily (and FontFamily.Default).
package unnamed;

public class FontFamily {
    public static final FontFamily DEFAULT = new FontFamily();
}
