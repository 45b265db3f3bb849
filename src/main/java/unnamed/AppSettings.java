package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own settings. The POS server URL is one of them, so a run or a test points the app at its
 * server by writing "server_url" in the "fast-settings" preferences.
 */
public final class AppSettings implements SettingsStore {
    public static final String PREFS = "fast-settings";
    public static final String SERVER_URL = "server_url";
    // The stub POS server of this project listens here when it is started with its defaults.
    public static final String DEFAULT_SERVER_URL = "http://127.0.0.1:8080";

    public final SharedPreferences prefs;

    public AppSettings(Context context) {
        this.prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public final int callerIdUdpPort() {
        return this.prefs.getInt("caller_id_udp_port", UdpCallerIdReader.DEFAULT_PORT);
    }

    public final String serverUrl() {
        return this.prefs.getString(SERVER_URL, DEFAULT_SERVER_URL);
    }

    // The network printer search sweeps this /24 network ("192.168.1"); none: the device's own network.
    public final String printerScanSubnet() {
        return this.prefs.getString("printer_scan_subnet", null);
    }

    // The port the network printer search tries.
    public final int printerScanPort() {
        return this.prefs.getInt("printer_scan_port", ConnectionFactory.DEFAULT_PORT);
    }
}
