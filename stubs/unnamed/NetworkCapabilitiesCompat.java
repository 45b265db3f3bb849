// Stand-in for WorkManager's NetworkApi21 helpers: a network's capabilities and a capability test.
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public final class NetworkCapabilitiesCompat {
    private NetworkCapabilitiesCompat() {
    }

    public static NetworkCapabilities getNetworkCapabilities(ConnectivityManager connectivityManager, Network network) {
        return connectivityManager.getNetworkCapabilities(network);
    }

    public static boolean hasCapability(NetworkCapabilities capabilities, int capability) {
        return capabilities.hasCapability(capability);
    }
}
