// kotlin's StringsKt.isBlank under another name (hands on to StringChecks).
package unnamed;

public final class TextChecks {
    private TextChecks() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringChecks.isBlank(text);
    }
}
