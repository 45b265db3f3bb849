package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;

import io.alviria.printer.agent.PrintAgentService;

/**
 * Keeps the print agent alive: an alarm starts PrintAgentService again after KEEP_ALIVE_MS, and
 * each start of the service sets the next alarm, replacing the one before.
 */
public final class PrintAgentStarter {
    public static final long KEEP_ALIVE_MS = 15 * 60 * 1000L;

    private PrintAgentStarter() {
    }

    public static void rescheduleKeepAlive(Context context) {
        Context app = context.getApplicationContext();
        PendingIntent start = PendingIntent.getForegroundService(app, 0,
                new Intent(app, PrintAgentService.class),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarms = app.getSystemService(AlarmManager.class);
        alarms.cancel(start);
        long at = SystemClock.elapsedRealtime() + KEEP_ALIVE_MS;
        // Only an exact alarm may start a foreground service from the background on Android 12+.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || alarms.canScheduleExactAlarms()) {
            alarms.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, at, start);
        } else {
            alarms.setAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, at, start);
        }
    }
}
