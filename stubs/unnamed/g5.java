package unnamed;

import android.content.pm.PackageInstaller;

// Stands in for an API 31 outline class (obfuscated name): m = let the session install without asking the user
// where the system allows it.
public final class g5 {
    private g5() {
    }

    public static void m(PackageInstaller.SessionParams params) {
        params.setRequireUserAction(PackageInstaller.SessionParams.USER_ACTION_NOT_REQUIRED);
    }
}
