package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Settings of this device's screen: the orientation the POS page asked for, whether the setup
 * checklist is done ("checklist_done") and the page's own keys ("web:*"). They share the
 * "fast-screen" preferences with the "wanted" flag that BootReceiver sets.
 */
public final class DeviceSettings {
    public static final Set<String> orientations =
            Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList("auto", "portrait", "landscape")));

    public final SharedPreferences prefs;

    public DeviceSettings(Context context) {
        this.prefs = context.getSharedPreferences("fast-screen", Context.MODE_PRIVATE);
    }

    public final String orientation() {
        return this.prefs.getString("orientation", "auto");
    }

    public final void setOrientation(String orientation) {
        this.prefs.edit().putString("orientation", orientation).apply();
    }

    // Leaving the setup checklist once setup is complete marks it done, so later starts go
    // straight to the POS page.
    public final void release() {
        this.prefs.edit().putBoolean("checklist_done", true).apply();
    }
}
