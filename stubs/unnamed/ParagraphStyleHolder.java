// Compile-only stand-in for compose-ui-text's SpanStyle font fields (family, weight, style, synthesis).
package unnamed;

public class ParagraphStyleHolder {
    public FontFamily fontFamily;
    public FontWeight fontWeight;
    public FontStyleHolder fontStyle;
    public FontSynthesisHolder fontSynthesis;
}
