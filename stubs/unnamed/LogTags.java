// Stand-in for WorkManager's Logger: the shared logger (get), its level, tags (tagOf), logging to android.util.Log.
package unnamed;

import android.util.Log;

public class LogTags {
    private static final LogTags INSTANCE = new LogTags();

    /** The lowest android.util.Log level written. */
    public int level = Log.INFO;

    public static LogTags get() {
        return INSTANCE;
    }

    public static String tagOf(String name) {
        return name;
    }

    public void error(String tag, String message, Throwable error) {
        if (level <= Log.ERROR) {
            Log.e(tag, message, error);
        }
    }
}
