// Stand-in for androidx activity's SystemBarStyle: the bar colour for light and for dark mode.
package unnamed;

public final class SystemBarStyle {
    public final int lightScrim;
    public final int darkScrim;
    public final ThemeCheck detectDarkMode;

    public SystemBarStyle(int lightScrim, int darkScrim, ThemeCheck detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.detectDarkMode = detectDarkMode;
    }

    int color(boolean dark) {
        return dark ? darkScrim : lightScrim;
    }
}
