package unnamed;

import android.util.Log;

// Stands in for a merged log helper: logWarning = Log.w(tag, prefix + detail).
public final class TextUtil {
    private TextUtil() {
    }

    public static void logWarning(String prefix, String detail, String tag) {
        Log.w(tag, prefix + detail);
    }
}
