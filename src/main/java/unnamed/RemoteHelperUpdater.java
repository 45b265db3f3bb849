package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;

/**
 * The helper app's updater state: its preferences ("fast-helper": error, snooze_until) and its downloads in
 * cacheDir/helper, which UpdateReceiver clears after the helper was installed.
 */
public final class RemoteHelperUpdater {
    public final Context context;
    public final SharedPreferences prefs;

    public RemoteHelperUpdater(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences("fast-helper", Context.MODE_PRIVATE);
    }

    public void setError(String message) {
        prefs.edit().putString("error", message).apply();
    }

    /** The downloaded helper APK still waiting to be installed, or null. */
    public File pendingUpdate() {
        File[] files = new File(context.getCacheDir(), "helper").listFiles((dir, name) -> name.endsWith(".apk"));
        return files == null || files.length == 0 ? null : files[0];
    }
}
