// Compile-only stand-in for WorkManager's SystemForegroundService (i = its log tag, h = its NotificationManager).
package androidx.work.impl.foreground;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class SystemForegroundService extends Service {
    public static final String i = unnamed.LogTags.tagOf("SystemFgService");

    public NotificationManager h;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
