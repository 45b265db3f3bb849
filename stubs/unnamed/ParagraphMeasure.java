// Compile-only stand-in for compose-ui-text's ParagraphIntrinsics.
package unnamed;

public final class ParagraphMeasure {
    public ParagraphMeasure(String text, TextStyleSpec style, EmptyItems spans, EmptyItems placeholders,
            FontResolver fonts, Density density) {
    }
}
