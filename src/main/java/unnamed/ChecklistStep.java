package unnamed;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import java.util.HashSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * "Turn it all on" on the setup checklist: asks Android for the first missing item not asked yet (notifications by
 * the permission dialog, the others on their settings page), and once every missing item has been asked, leaves
 * the checklist with onDone. Each answer that comes back (invoke with the launcher's result) asks for the next.
 */
public final class ChecklistStep implements Function0, Function1 {
    // Item 0: the print agent's foreground service and the update alerts post notifications (Android 13+).
    // Item 1: BootReceiver can reopen the POS after an update only with the overlay permission (Android 10+).
    // Item 2: PrintAgentStarter's keep-alive alarm starts the agent from the background only when exact (Android 12+).
    static final String[] TITLES = {"Notifications", "Show over other apps", "Exact alarms"};
    static final String[] REASONS = {
            "The print agent shows it is running, and updates tell you when they are ready.",
            "The POS opens again by itself after an update.",
            "Android wakes the print agent on time if it was stopped."};

    public final Context context;
    // Bumped when an answer comes back, so the checklist shows the new state.
    public final MutableState answers;
    public final HashSet<Integer> asked = new HashSet<>();
    public Function0 onDone;
    public ActivityLauncher permissionLauncher;
    public ActivityLauncher settingsLauncher;

    public ChecklistStep(Context context, MutableState answers) {
        this.context = context;
        this.answers = answers;
    }

    static boolean isOn(Context context, int item) {
        switch (item) {
            case 0:
                return Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
                        || context.checkSelfPermission("android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED;
            case 1:
                return Settings.canDrawOverlays(context);
            default:
                return Build.VERSION.SDK_INT < Build.VERSION_CODES.S || context.getSystemService(AlarmManager.class).canScheduleExactAlarms();
        }
    }

    @Override
    public Object invoke() {
        for (int item = 0; item < TITLES.length; item++) {
            if (isOn(this.context, item) || !this.asked.add(item)) {
                continue;
            }
            if (item == 0) {
                this.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
            } else {
                Uri app = Uri.parse("package:" + this.context.getPackageName());
                this.settingsLauncher.launch(new Intent(item == 1
                        ? Settings.ACTION_MANAGE_OVERLAY_PERMISSION : Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, app));
            }
            return Unit.INSTANCE;
        }
        this.onDone.invoke();
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object result) {
        this.answers.setIntValue(this.answers.getIntValue() + 1);
        return invoke();
    }
}
