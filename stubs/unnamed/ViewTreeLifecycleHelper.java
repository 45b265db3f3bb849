// Stand-in for androidx's ViewTreeLifecycleOwner: the owner set as a tag on the view or one of its parents.
package unnamed;

import android.view.View;

public final class ViewTreeLifecycleHelper {
    public static Object get(View view) {
        for (Object v = view; v instanceof View at; v = at.getParent()) {
            Object owner = at.getTag(2131230905);
            if (owner != null) return owner;
        }
        return null;
    }
}
