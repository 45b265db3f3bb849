// Compile-only stand-in for compose-ui-text's FontFamily.Default holder (ue2).
package unnamed;

public final class Typeface2 {
    public static final FontFamily DEFAULT = new FontFamily();

    private Typeface2() {
    }
}
