// Stand-in for WorkManager's NetworkApi23 helper: the active network, from ConnectivityManager.
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

public final class NetworkHelper {
    private NetworkHelper() {
    }

    public static Network getActiveNetwork(ConnectivityManager connectivityManager) {
        return connectivityManager.getActiveNetwork();
    }
}
