/*
 * Receives the package installer's status callbacks for two installs, told apart by action: the
 * app itself and a helper package. A pending-user-action status both starts the system's
 * confirmation intent and posts it as an alert. Success is handled only for the helper: its error
 * and snooze keys and its files under the cache "helper" directory are cleared, and
 * HelperInstallEvents is told. Any other status records an error. For the app, blocked or
 * verification failures are snoozed five minutes at most twice, and invalid, conflicting or
 * incompatible packages add the ready version code to a refused set.
 */
package io.alviria.printer.update;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInstaller;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;

import unnamed.Alerts;
import unnamed.HelperInstallEvents;
import unnamed.IntentCompat;
import unnamed.ListUtils;
import unnamed.Outcomes;
import unnamed.RemoteHelperUpdater;
import unnamed.UpdateManager;

// Handles the package installer's status broadcasts for app and helper updates.
public final class UpdateReceiver extends BroadcastReceiver {
    private static final String TAG = "Update";

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action == null) return;
        boolean helper;
        switch (action) {
            // Any other action returns before the extras are read.
            case "io.alviria.printer.INSTALL_STATUS":          helper = false; break;
            case "io.alviria.printer.HELPER_INSTALL_STATUS":   helper = true;  break;
            default: return;
        }
        // A missing status extra defaults to STATUS_FAILURE, so such an intent is handled as a
        // failed install.
        int status = intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE);
        String message = intent.getStringExtra(PackageInstaller.EXTRA_STATUS_MESSAGE);
        switch (status) {
            case PackageInstaller.STATUS_PENDING_USER_ACTION: {
                // The system wants the user to accept the install - surface it instead of stalling.
                Intent confirm = IntentCompat.getParcelableExtra(intent, Intent.EXTRA_INTENT, Intent.class);
                // With no confirmation intent in the extras, nothing is shown.
                if (confirm != null) {
                    confirm.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Object result;
                    try {
                        context.startActivity(confirm);
                        result = Unit.INSTANCE;
                    } catch (Throwable t) {
                        result = ResultKt.createFailure(t);
                    }
                    Throwable error = Outcomes.errorOf(result);
                    if (error != null) {
                        Log.w(TAG, "Could not open the install dialog: " + error.getMessage());
                    }
                    // The alert is posted whether or not the activity started; a failed start is
                    // only logged above.
                    Alerts.alertUser(context, confirm, "Update ready", "Tap to install the new tillora version.");
                }
                break;
            }

            case PackageInstaller.STATUS_SUCCESS:
                // An app install success needs no handling here; the cleanup after replacement
                // runs in BootReceiver on MY_PACKAGE_REPLACED.
                if (helper) {
                    // Clear the helper's error state and its downloaded files.
                    RemoteHelperUpdater helperUpdater = ListUtils.from(context).helperUpdater;
                    SharedPreferences prefs = helperUpdater.prefs;
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.remove("error");
                    editor.remove("snooze_until");
                    editor.apply();
                    // listFiles returns null when the directory is missing or unreadable, hence
                    // the check; the results of delete are not checked.
                    File[] files = new File(helperUpdater.context.getCacheDir(), "helper").listFiles();
                    if (files != null) {
                        for (File file : files) {
                            file.delete();
                        }
                    }
                    HelperInstallEvents.INSTANCE.onInstalled();
                }
                break;

            // Every status other than pending-user-action and success lands here, including the
            // STATUS_FAILURE default for a missing extra.
            default:
                if (helper) {
                    RemoteHelperUpdater helperUpdater = ListUtils.from(context).helperUpdater;
                    helperUpdater.setError(message == null ? "Install failed" : message);
                    // The helper's snooze is cleared only when its updater reports no pending
                    // update.
                    if (helperUpdater.pendingUpdate() == null) {
                        SharedPreferences prefs = helperUpdater.prefs;
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.remove("snooze_until");
                        editor.apply();
                    }
                } else {
                    UpdateManager updateManager = ListUtils.from(context).updateManager;
                    SharedPreferences prefs = updateManager.prefs;
                    if (message == null) {
                        // For example, status 1 (STATUS_FAILURE) with no message gives "Install
                        // failed (1)".
                        message = "Install failed (" + status + ")";
                    }
                    Log.w(TAG, message);
                    // Reads 0 when no ready version is stored; that fails the check below, so only
                    // the log line above is written.
                    int readyCode = prefs.getInt("ready_code", 0);
                    // Failures are only recorded for ready versions above 39.
                    if (readyCode > 39) {
                        // Blocked installs, or messages containing the exact uppercase text
                        // VERIFICATION (the match is case-sensitive), are treated as retryable.
                        if (status == PackageInstaller.STATUS_FAILURE_BLOCKED
                                || StringsKt.contains(message, "VERIFICATION", false)) {
                            int blockedRetries = prefs.getInt("blocked_retries", 0);
                            Number snooze;
                            // Retry counts 0 and 1 get a 300000 ms (five minute) snooze. From the
                            // third such failure on, snooze is null and the failure falls through
                            // to the general handling below.
                            if (blockedRetries < 2) {
                                snooze = 300000L;
                            } else {
                                snooze = null;
                            }
                            if (snooze != null) {
                                long snoozeMillis = snooze.longValue();
                                SharedPreferences.Editor editor = prefs.edit();
                                editor.putString("error", message);
                                // The reopen flag is dropped on every recorded failure, so
                                // BootReceiver will not relaunch the UI after a later install
                                // unless it is set again.
                                editor.remove("reopen");
                                editor.putInt("blocked_retries", blockedRetries + 1);
                                // The deadline is wall-clock time: a failure at time t stores t +
                                // 300000.
                                editor.putLong("snooze_until", System.currentTimeMillis() + snoozeMillis);
                                editor.apply();
                                // Returning here skips the refused-code handling for a retryable
                                // failure.
                                return;
                            }
                        }
                        // Only these three statuses add the ready version to the refused set;
                        // every other failure just records the message.
                        boolean refuse = status == PackageInstaller.STATUS_FAILURE_INVALID
                                || status == PackageInstaller.STATUS_FAILURE_CONFLICT
                                || status == PackageInstaller.STATUS_FAILURE_INCOMPATIBLE;
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putString("error", message);
                        editor.remove("reopen");
                        if (refuse) {
                            // Adds readyCode to the codes already refused and stores the whole set
                            // as decimal strings, since preferences hold only string sets. For
                            // example, refused {41} plus ready code 42 is saved as {"41","42"}.
                            Iterable codes = SetsKt.plus(updateManager.refusedCodes(), readyCode);
                            ArrayList<String> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(codes, 10));
                            for (Number code : (Iterable<Number>) codes) {
                                list.add(String.valueOf(code.intValue()));
                            }
                            editor.putStringSet("refused", CollectionsKt.toSet(list));
                        }
                        editor.apply();
                        // Bumped only for refusals and after apply(), whose in-memory update is
                        // immediate, so observers that re-read the refused codes see the new set.
                        if (refuse) {
                            updateManager.getUpdateState().setValue(new unnamed.UpdateStateChanges(updateManager.getUpdateState().getValue().changes + 1));
                        }
                    }
                }
                break;
        }
    }
}
