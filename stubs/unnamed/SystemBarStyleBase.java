// Stand-in for androidx activity's EdgeToEdge implementation: colours the status and navigation bars.
package unnamed;

import android.view.View;
import android.view.Window;

public class SystemBarStyleBase {
    public void setUp(SystemBarStyle statusBar, SystemBarStyle navigationBar, Window window, View view,
            boolean statusBarDark, boolean navigationBarDark) {
        window.setStatusBarColor(statusBar.color(statusBarDark));
        window.setNavigationBarColor(navigationBar.color(navigationBarDark));
    }

    public void adjustLayout(Window window) {
    }
}
