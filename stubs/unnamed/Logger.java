// Stand-in for WorkManager's Logger: the shared logger (get), its level, tags (tagWithPrefix), logging to android.util.Log.
package unnamed;

import android.util.Log;

public class Logger {
    private static final Logger INSTANCE = new Logger();

    /** The lowest android.util.Log level written. */
    public int level = Log.INFO;

    public static Logger get() {
        return INSTANCE;
    }

    public static String tagWithPrefix(String name) {
        return name;
    }

    public void error(String tag, String message, Throwable error) {
        if (level <= Log.ERROR) {
            Log.e(tag, message, error);
        }
    }
}
