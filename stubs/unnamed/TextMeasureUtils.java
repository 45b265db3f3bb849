// Compile-only stand-in for compose-foundation's computeSizeForDefaultText (packed size of sample text in a style).
package unnamed;

public final class TextMeasureUtils {
    public static final String SAMPLE_TEXT = "H";

    private TextMeasureUtils() {
    }

    public static long measure(TextStyle style, Density density, FontFamily.Resolver resolver, String text, int maxLines) {
        return 0L;
    }
}
