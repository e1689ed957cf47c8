/*
 * Answers isOnline by asking the held ConnectivityManager for the active network's capabilities
 * and checking for the internet capability.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

public final class ActiveNetworkChecker implements ConnectivityChecker {
    public final ConnectivityManager connectivityManager;

    public ActiveNetworkChecker(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    @Override
    public final boolean isOnline() {
        ConnectivityManager manager = this.connectivityManager;
        // The active network is looked up on every call, so the result follows network changes
        // without any caching.
        NetworkCapabilities networkCapabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        // With no active network the capabilities are null, so the result is false.
        return networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
