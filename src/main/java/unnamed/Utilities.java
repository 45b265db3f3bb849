package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.os.SystemClock;
import android.util.Log;

public final class Utilities {
    static final long RELAUNCH_DELAY_MS = 1000L;

    private Utilities() {
    }

    /**
     * Brings the app's launch screen back shortly after (by an alarm, so it outlives this
     * process) and, when endProcess is set, ends this process so the app starts anew.
     */
    public static void restartAndroidApp(Context context, String reason, boolean endProcess) {
        Log.w("PrinterApp", "Restarting the app after " + reason);
        Context app = context.getApplicationContext();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launch != null) {
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            PendingIntent relaunch = PendingIntent.getActivity(app, 1, launch,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_CANCEL_CURRENT);
            app.getSystemService(AlarmManager.class).set(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                    SystemClock.elapsedRealtime() + RELAUNCH_DELAY_MS, relaunch);
        }
        if (endProcess) {
            Process.killProcess(Process.myPid());
        }
    }
}
