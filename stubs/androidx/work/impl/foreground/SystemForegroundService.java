// Compile-only stand-in for WorkManager's SystemForegroundService (its log tag and NotificationManager).
package androidx.work.impl.foreground;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class SystemForegroundService extends Service {
    public static final String TAG = unnamed.Logger.tagWithPrefix("SystemFgService");

    public NotificationManager notificationManager;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
