package unnamed;

import android.content.pm.PackageInfo;

// Stands in for androidx.core.content.pm.PackageInfoCompat: getLongVersionCode.
public final class PackageInfoCompat {
    private PackageInfoCompat() {
    }

    public static long getLongVersionCode(PackageInfo info) {
        // Always calls getLongVersionCode, unlike androidx, which falls back to versionCode before
        // API 28.
        return info.getLongVersionCode();
    }
}
