package unnamed;

import java.lang.ref.WeakReference;

/** R8-merged holder: the activity last registered by EqualityHelper.registerActivity. */
public final class Objects2 {
    public static volatile WeakReference<BaseActivity> activityRef;

    // kotlin.jvm.internal.Intrinsics.areEqual under the names the library copies use.
    public static boolean areEqual(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }

    public static boolean equal(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }

    // Compile-only: the suspend function that SuspendResultContinuation's frame re-enters (unidentified library).
    public static Object suspendCall(Object first, Object second, kotlin.coroutines.Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
