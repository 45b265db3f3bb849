// Stand-in for lifecycle-viewmodel-compose's LocalViewModelStoreOwner: the owner set on the view tree, else the
// host's activity.
package unnamed;

import android.view.View;

public final class LocalStore {
    public static BaseActivity current(Composer composer) {
        Object o = ViewTreeViewModelStoreHelper.get(composer.host);
        return o instanceof BaseActivity a ? a : owner(composer.host);
    }

    static BaseActivity owner(View host) {
        Object o = ViewTreeLifecycleHelper.get(host);
        if (o instanceof BaseActivity a) return a;
        return host.getContext() instanceof BaseActivity a ? a : null;
    }
}
