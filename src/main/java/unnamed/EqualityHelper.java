package unnamed;

import java.lang.ref.WeakReference;
import kotlin.jvm.internal.Intrinsics;

// R8-merged holder: kotlin.jvm.internal.Intrinsics.areEqual under its R8 outline names, and the
// registry of the activity on screen.
public class EqualityHelper {
    protected EqualityHelper() {
    }

    public static boolean equal(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    /** Keeps the activity (weakly) for code that asks whether it is on screen. */
    public static void registerActivity(BaseActivity activity) {
        Objects2.activityRef = new WeakReference<>(activity);
    }
}
