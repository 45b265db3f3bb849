package unnamed;

import android.app.NotificationManager;
import android.content.Context;

// Stands in for androidx.core.app.NotificationManagerCompat: manager = the system NotificationManager.
public final class NotificationManagerCompat {
    public final NotificationManager manager;

    public NotificationManagerCompat(Context context) {
        this.manager = context.getSystemService(NotificationManager.class);
    }
}
