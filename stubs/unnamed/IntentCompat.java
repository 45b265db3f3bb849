package unnamed;

import android.content.Intent;
import android.os.Build;

// Stands in for androidx.core.content.IntentCompat: getParcelableExtra of the given class.
public final class IntentCompat {
    private IntentCompat() {
    }

    @SuppressWarnings("deprecation")
    public static <T> T getParcelableExtra(Intent intent, String name, Class<T> type) {
        // This stub takes the typed call from API 33, while androidx.core uses it only from API
        // 34.
        if (Build.VERSION.SDK_INT >= 33) {
            return intent.getParcelableExtra(name, type);
        }
        Object value = intent.getParcelableExtra(name);
        return type.isInstance(value) ? type.cast(value) : null;
    }
}
