package unnamed;

import java.lang.ref.WeakReference;

/** R8-merged holder: kotlin's Intrinsics.areEqual, and the registry of the activity on screen. */
public class EqualityHelper {
    protected EqualityHelper() {
    }

    public static boolean equal(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }

    public static boolean areEqual(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }

    /** Keeps the activity (weakly) for code that asks whether it is on screen. */
    public static void registerActivity(BaseActivity activity) {
        activityRef = new WeakReference<>(activity);
    }

    /** The activity last registered. */
    public static volatile WeakReference<BaseActivity> activityRef;
}
