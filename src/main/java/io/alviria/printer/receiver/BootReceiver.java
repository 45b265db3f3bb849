/*
 * Reacts to two system broadcasts. After boot it sets the "wanted" flag in the "fast-screen"
 * preferences and reschedules the print agent's keep-alive. After this app's package is replaced
 * it also reschedules the keep-alive. It then wipes the update bookkeeping in the update manager's
 * preferences, bumps the update state's change counter, and cancels the update notification. If a
 * reopen was requested, it tries to bring back the web view activity, falling back to a
 * tap-to-open alert.
 */
package io.alviria.printer.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;

import io.alviria.printer.ui.web.WebViewActivity;

import kotlin.ResultKt;
import kotlin.Unit;

import unnamed.Alerts;
import unnamed.ListUtils;
import unnamed.NotificationManagerCompat;
import unnamed.Outcomes;
import unnamed.PrintAgentStarter;
import unnamed.UpdateManager;

// Starts the print agent again after a reboot and clears the pending update state once this app has been replaced.
public final class BootReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Broadcasts without an action are ignored; any action other than the two cases below also
        // has no effect.
        if (action == null) {
            return;
        }
        switch (action) {
            case "android.intent.action.BOOT_COMPLETED": {
                SharedPreferences sharedPreferences = context.getApplicationContext()
                        .getSharedPreferences("fast-screen", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putBoolean("wanted", true);
                // apply() updates the in-memory preferences at once and writes to disk
                // asynchronously, so onReceive does not wait on storage.
                editor.apply();
                PrintAgentStarter.rescheduleKeepAlive(context);
                break;
            }
            case "android.intent.action.MY_PACKAGE_REPLACED": {
                PrintAgentStarter.rescheduleKeepAlive(context);
                UpdateManager updateManager = ListUtils.from(context).updateManager;
                SharedPreferences prefs = updateManager.prefs;
                // Read before the editor removes it, so the decision to reopen survives the
                // cleanup below.
                boolean reopen = prefs.getBoolean("reopen", false);
                SharedPreferences.Editor editor = prefs.edit();
                // Drops the install bookkeeping, including the error, snooze and retry keys that
                // UpdateReceiver writes on failure; the "refused" set it records is left in place.
                editor.remove("reopen");
                editor.remove("ready_code");
                editor.remove("ready_version");
                editor.remove("error");
                editor.remove("snooze_until");
                editor.remove("blocked_retries");
                editor.apply();
                // Replacing the state with a counter one higher gives observers a new value even
                // though nothing else changes, for example a count of 3 becomes 4.
                updateManager.getUpdateState().setValue(new unnamed.UpdateStateChanges(updateManager.getUpdateState().getValue().changes + 1));
                Context appContext = updateManager.context;
                new NotificationManagerCompat(appContext).manager.cancel(null, Alerts.NOTIFICATION_ID);
                if (reopen) {
                    Intent reopenIntent = new Intent(appContext, WebViewActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Starting an activity from the background needs the overlay permission on Android 10+.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !Settings.canDrawOverlays(appContext)) {
                        // Without the overlay permission the activity is not started; the user
                        // gets an alert carrying the same intent instead.
                        Alerts.alertUser(appContext, reopenIntent, "tillora was updated", "Tap to open the POS again.");
                        return;
                    }
                    // The try/catch turns the start into a Kotlin Result-style value: Unit on
                    // success, or a failure wrapper holding the throwable, which Outcomes.errorOf
                    // unpacks.
                    Object result;
                    try {
                        appContext.startActivity(reopenIntent);
                        result = Unit.INSTANCE;
                    } catch (Throwable t) {
                        result = ResultKt.createFailure(t);
                    }
                    // Any failure to start the activity falls back to the same alert as the
                    // missing-permission case.
                    if (Outcomes.errorOf(result) != null) {
                        Alerts.alertUser(appContext, reopenIntent, "tillora was updated", "Tap to open the POS again.");
                    }
                }
                break;
            }
        }
    }
}
