// Compile-only stand-in for compose-ui-text's Paragraph.
package unnamed;

public final class TextParagraph {
    public TextParagraph(ParagraphMeasure measure, int maxLines, boolean ellipsis, long constraints) {
    }
}
