package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * This device's identity at the POS server: the device id that pairing with a store gave it.
 * Pairing stores "device_id" (and the server's "token" and "store_name") in the "fast-device" preferences.
 */
public final class DeviceIdentity {
    public final SharedPreferences prefs;

    public DeviceIdentity(Context context) {
        this.prefs = context.getSharedPreferences("fast-device", Context.MODE_PRIVATE);
    }

    @org.jetbrains.annotations.Nullable
    public final Long getDeviceId() {
        return this.prefs.contains("device_id") ? this.prefs.getLong("device_id", 0L) : null;
    }

    /** The name of the store this device is paired with, when the server gave one. */
    public final String getStoreName() {
        return this.prefs.getString("store_name", null);
    }

    public final boolean isPaired() {
        return getDeviceId() != null;
    }
}
