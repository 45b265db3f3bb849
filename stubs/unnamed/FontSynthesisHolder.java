// Compile-only stand-in for compose-ui-text's FontSynthesis value class.
package unnamed;

public class FontSynthesisHolder {
    public int value;
}
