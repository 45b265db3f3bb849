package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.os.SystemClock;

import io.alviria.printer.recovery.RestartReceiver;

/**
 * The app's default uncaught-exception handler: records the crash, sets an alarm that sends
 * RestartReceiver a broadcast shortly after, then lets the process die.
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    static final long RESTART_DELAY_MS = 3000L;

    // The handler that was in place before this one; it ends the process as the platform does.
    private final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();

    @Override
    public final void uncaughtException(Thread thread, Throwable error) {
        try {
            MatrixUtils.logError("a crash", error);
            Context context = MatrixUtils.appContext;
            PendingIntent restart = PendingIntent.getBroadcast(context, 0,
                    new Intent(context, RestartReceiver.class),
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            context.getSystemService(AlarmManager.class).set(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                    SystemClock.elapsedRealtime() + RESTART_DELAY_MS, restart);
        } finally {
            if (this.previous != null) {
                this.previous.uncaughtException(thread, error);
            } else {
                Process.killProcess(Process.myPid());
            }
        }
    }
}
