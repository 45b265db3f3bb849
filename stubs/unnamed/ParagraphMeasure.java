// Compile-only stand-in for compose-ui-text's ParagraphIntrinsics.
package unnamed;

public final class ParagraphMeasure {
    /**
     * Every argument is dropped and nothing is measured, unlike compose's ParagraphIntrinsics.
     */
    public ParagraphMeasure(String text, TextStyle style, java.util.List spans, java.util.List placeholders,
            FontFamily.Resolver fonts, Density density) {
    }
}
