package app.network2;

import r00.e_2;

/**
 * Implementers answer both a yes/no connection check and a network info query.
 */
public interface ConnectivityChecker {

    boolean isConnected();
    e_2 getNetworkInfo();
}
