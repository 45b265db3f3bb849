// Compile-only stand-in for compose-ui-text's ParagraphIntrinsics.
package unnamed;

public final class ParagraphMeasure {
    public ParagraphMeasure(String text, TextStyleSpec style, java.util.List spans, java.util.List placeholders,
            FontResolver fonts, DensityRef density) {
    }
}
