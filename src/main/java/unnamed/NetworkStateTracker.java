/*
 * Takes a snapshot of the active network from ConnectivityManager and packs four flags into a
 * NetworkState, in this order: connected, validated, metered and not roaming. TAG is built once
 * with the logger's prefix.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

public abstract class NetworkStateTracker
{
    public static final String TAG;
    
    public static final NetworkState getState(final ConnectivityManager connectivityManager) {
        final NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        final boolean connected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
        boolean validated;
        try {
            // Validation comes from the capabilities of the active network. Null capabilities and
            // a SecurityException both count as not validated, and only the exception is logged.
            final NetworkCapabilities capabilities = NetworkCapabilitiesCompat.getNetworkCapabilities(connectivityManager, NetworkHelper.getActiveNetwork(connectivityManager));
            if (capabilities != null) {
                validated = NetworkCapabilitiesCompat.hasCapability(capabilities, NetworkCapabilities.NET_CAPABILITY_VALIDATED);
            } else {
                validated = false;
            }
        } catch (SecurityException e) {
            Logger.get().error(TAG, "Unable to validate active network", e);
            validated = false;
        }
        final boolean metered = connectivityManager.isActiveNetworkMetered();
        // With no active network info, connected and notRoaming are both false, but metered is
        // still read from the manager.
        final boolean notRoaming = activeNetworkInfo != null && !activeNetworkInfo.isRoaming();
        return new NetworkState(connected, validated, metered, notRoaming);
    }
    
    static {
        TAG = Logger.tagWithPrefix("NetworkStateTracker");
    }
}
