package unnamed;

import android.content.pm.PackageInfo;

// Stands in for androidx.core.content.pm.PackageInfoCompat (obfuscated name): d = getLongVersionCode.
public final class m20 {
    private m20() {
    }

    public static long d(PackageInfo info) {
        return info.getLongVersionCode();
    }
}
