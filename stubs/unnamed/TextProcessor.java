// Compile-only stand-in for emoji2's EmojiCompat (get, process).
package unnamed;

public class TextProcessor {
    private static final TextProcessor INSTANCE = new TextProcessor();

    public static TextProcessor get() {
        return INSTANCE;
    }

    public CharSequence process(int start, int end, int maxEmojiCount, CharSequence text) {
        return text;
    }
}
