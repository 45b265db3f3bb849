// Stand-in for a static holder: here Compose's Spacer (an Android Space).
package unnamed;

import android.widget.Space;

public final class SupportUtils {
    public static void spacer(Composer composer, Modifier modifier) {
        Space s = composer.widget(0x7e4b, Space::new);
        composer.endWidget(s, modifier);
    }
}
