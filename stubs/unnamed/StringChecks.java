package unnamed;

import kotlin.text.StringsKt;

// Stands in for StringChecks, an R8-merged holder of Kotlin string checks.
public final class StringChecks {
    private StringChecks() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
