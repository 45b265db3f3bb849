package unnamed;

import java.lang.ref.WeakReference;

/** R8-merged holder: the activity last registered by EqualityHelper.registerActivity. */
public final class Objects2 {
    public static volatile WeakReference<BaseActivity> activityRef;
}
