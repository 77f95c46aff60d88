/*
 * Contract that reports current connectivity and exposes a Kotlin Flow of network information.
 */
package app.network2;

import kotlinx.coroutines.flow.Flow;

public interface ConnectivityChecker {

    boolean isConnected();
    Flow getNetworkInfo();
}
