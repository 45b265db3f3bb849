package unnamed;

import android.app.Activity;

/** Before setup hands over to the POS page: the print agent is started (as PrinterApp does). */
public final class ActivityHelper {
    public static void prepareLaunch(Activity activity) {
        AppInitializer.start(activity.getApplication());
    }
}
