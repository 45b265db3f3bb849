package unnamed;

import java.lang.ref.WeakReference;

/** R8-merged holder: the activity last registered by ActivityRegistry.registerActivity. */
public final class Objects2 {
    public static volatile WeakReference<BaseActivity> activityRef;

    // Compile-only: the suspend function that SuspendResultContinuation's frame re-enters (unidentified library).
    public static Object suspendCall(Object first, Object second, kotlin.coroutines.Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
