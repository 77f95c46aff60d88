/*
 * Reports connectivity through ConnectivityManager, both as a one-off check and as a stream.
 * isConnected reads the active network's capabilities when it is called. getNetworkInfo registers
 * a default-network callback and turns its events into Boolean values in a conflated flow. The
 * callback stays registered until the collector stops.
 */
package app.network2

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.launch

class NetworkMonitor @Inject constructor(context: Context) : ConnectivityChecker {
    private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager


    override fun isConnected():Boolean {
        val ntw = connectivityManager.activeNetwork
        val networkCapabilities = connectivityManager.getNetworkCapabilities(ntw)
        // No active network, or no capabilities, gives false. Cellular, Wi-Fi or VPN transport
        // counts as connected, and validation is not checked.
        return networkCapabilities?.run {
            hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    || hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    || hasTransport(NetworkCapabilities.TRANSPORT_VPN)
        } ?: false
    }

    override fun getNetworkInfo():Flow<Boolean> {
        return callbackFlow<Boolean> {
            val networkCallback = object : ConnectivityManager.NetworkCallback() {

                override fun onCapabilitiesChanged(network: Network,
                                                   networkCapabilities: NetworkCapabilities) {
                    val hasInternetCapability = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    val isValidated = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                    // True is sent only when the network both offers internet and is validated.
                    // Other capability changes send nothing, so false comes only from onLost.
                    if (hasInternetCapability && isValidated) {
                        // send suspends but the callback is not a coroutine, so each value goes
                        // out from a new child coroutine of the producer scope.
                        launch {
                            send(true)
                        }
                    }
                }

                override fun onLost(network: Network) {
                    launch {
                        send(false)
                    }
                }
            }

            with(connectivityManager) {
                registerDefaultNetworkCallback(networkCallback)

                // awaitClose keeps the producer running. When the collector cancels, the callback
                // is unregistered here and stops sending events.
                awaitClose {
                    unregisterNetworkCallback(networkCallback)
                }
            }
        }.conflate()
    }
}
