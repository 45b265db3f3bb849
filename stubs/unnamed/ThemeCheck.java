// Stand-in for androidx activity's edge-to-edge "is dark" check: true when the resources are in night mode.
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

public final class ThemeCheck implements Function1 {
    public static final ThemeCheck INSTANCE = new ThemeCheck();

    @Override
    public Object invoke(Object resources) {
        int night = ((Resources) resources).getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return night == Configuration.UI_MODE_NIGHT_YES;
    }
}
