package unnamed;

import java.lang.ref.WeakReference;

/** The registry of the activity on screen. */
public final class ActivityRegistry {
    private ActivityRegistry() {
    }

    /** Keeps the activity (weakly) for code that asks whether it is on screen. */
    public static void registerActivity(BaseActivity activity) {
        activityRef = new WeakReference<>(activity);
    }

    /** The activity last registered. */
    public static volatile WeakReference<BaseActivity> activityRef;
}
