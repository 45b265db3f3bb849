// Stand-in for material3's CircularProgressIndicator: an indeterminate ProgressBar.
package unnamed;

import android.widget.ProgressBar;

public final class ProgressSpinner {
    public static void spinner(Modifier modifier, long color, float strokeWidth, long trackColor, int cap,
            Composer composer, int changed, int defaults) {
        ProgressBar p = composer.widget(0x7e4c, ProgressBar::new);
        // Color, stroke width, track color and cap go unused here, unlike material3, which draws
        // with them.
        p.setIndeterminate(true);
        composer.endWidget(p, modifier);
    }
}
