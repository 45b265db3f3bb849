// Stand-in for a static holder: here activity-compose's rememberLauncherForActivityResult. One launcher is
// remembered per call site; its callback is the one of the latest pass.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class Lists {
    public static ActivityLauncher rememberLauncher(ActivityContract contract, Function1 onResult, Composer composer, int changed) {
        Object value = composer.rememberedValue();
        if (value == Composer.Empty) {
            value = new ActivityLauncher(contract, LocalStore.current(composer));
            composer.updateRememberedValue(value);
        }
        ActivityLauncher launcher = (ActivityLauncher) value;
        launcher.onResult = onResult;
        return launcher;
    }

    /** Room's column index lookup on a statement (compile-only: no job reads foreign keys or indices). */
    public static int columnIndex(SqlStatement statement, String name) {
        return -1;
    }
}
