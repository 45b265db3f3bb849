// Compile-only stand-in for compose-ui-text's TextStyle (its paragraph/span style as MinMaxLinesHeightModifier reads it).
package unnamed;

public class TextStyleHolder {
    public ParagraphStyleHolder paragraphStyle;
}
