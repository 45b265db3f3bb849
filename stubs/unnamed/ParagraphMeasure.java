// Compile-only stand-in for compose-ui-text's ParagraphIntrinsics.
package unnamed;

public final class ParagraphMeasure {
    public ParagraphMeasure(String text, TextStyle style, EmptyItems spans, EmptyItems placeholders,
            FontResolver fonts, Density density) {
    }
}
