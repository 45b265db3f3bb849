package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

/**
 * Holds the application context for code that has none at hand, and sets up what the app needs
 * from the system once at start: the notification channel of the print agent.
 */
public final class ContextHolder {
    public static final ContextHolder INSTANCE = new ContextHolder();
    public static final String AGENT_CHANNEL = "agent";

    public static Context appContext;

    private ContextHolder() {
    }

    public final void init() {
        NotificationManager manager = appContext.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(
                new NotificationChannel(AGENT_CHANNEL, "Printing", NotificationManager.IMPORTANCE_LOW));
    }
}
