package unnamed;

import android.content.Intent;
import android.os.Build;

// Stands in for androidx.core.content.IntentCompat: getParcelable = getParcelableExtra of the given class.
public final class IntentExtras {
    private IntentExtras() {
    }

    @SuppressWarnings("deprecation")
    public static Object getParcelable(Intent intent, String name, Class<?> type) {
        if (Build.VERSION.SDK_INT >= 33) {
            return intent.getParcelableExtra(name, type);
        }
        Object value = intent.getParcelableExtra(name);
        return type.isInstance(value) ? value : null;
    }
}
