// Stand-in for an R8-merged holder: here activity-compose's rememberLauncherForActivityResult. One launcher is
// remembered per call site; its callback is the one of the latest pass.
package unnamed;

public final class Lists {
    public static ActivityLauncher rememberLauncher(ActivityContract contract, Fn1 onResult, Composer composer, int changed) {
        Object value = composer.rememberedValue();
        if (value == EmptyMarker.EMPTY) {
            value = new ActivityLauncher(contract, LocalStore.current(composer));
            composer.updateRememberedValue(value);
        }
        ActivityLauncher launcher = (ActivityLauncher) value;
        launcher.onResult = onResult;
        return launcher;
    }
}
