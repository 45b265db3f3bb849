package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

/**
 * Tells the user about an update that needs them: a notification (id 2, the one BootReceiver cancels once the
 * app was replaced) that opens the given activity intent when tapped.
 */
public final class Alerts {
    public static final String CHANNEL = "updates";
    public static final int NOTIFICATION_ID = 2;

    private Alerts() {
    }

    public static void alertUser(Context context, Intent intent, String title, String text) {
        NotificationManager manager = new NotificationManagerCompat(context).manager;
        manager.createNotificationChannel(
                new NotificationChannel(CHANNEL, "Updates", NotificationManager.IMPORTANCE_HIGH));
        PendingIntent open = PendingIntent.getActivity(context, NOTIFICATION_ID, intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        Notification notification = new Notification.Builder(context, CHANNEL)
                .setSmallIcon(android.R.drawable.stat_sys_download_done)
                .setContentTitle(title)
                .setContentText(text)
                .setContentIntent(open)
                .setAutoCancel(true)
                .build();
        manager.notify(null, NOTIFICATION_ID, notification);
    }
}
