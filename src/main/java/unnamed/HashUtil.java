package unnamed;

import android.util.Log;

public final class HashUtil {
    private HashUtil() {
    }

    // Logs prefix + message as a warning under tag.
    public static void log(String prefix, String message, String tag) {
        Log.w(tag, prefix + message);
    }
}
