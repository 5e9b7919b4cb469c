/*
 * Reports connectivity as a two-value NetworkStatus, either as a snapshot read on demand or as a
 * cold Flow. The snapshot counts the device as online only when the active network has the
 * INTERNET capability. The flow starts from that snapshot, updates from default-network callbacks,
 * and unregisters its callback when collection stops.
 */
package com.dalvoza.chicTrip.UtilService.NetworkMonitor

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import javax.inject.Inject

sealed class NetworkStatus {
    object Available : NetworkStatus()
    object Unavailable : NetworkStatus()
}

/**
 * Watches the device's connectivity: currentNetworkStatus reads it now, networkStatus emits it
 * first and then on every change.
 */
class NetworkMonitor @Inject constructor(context: Context) {

    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    val currentNetworkStatus: NetworkStatus
        get() {
            val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            // With no active network the capabilities are null, and the comparison with true falls
            // through to Unavailable.
            return if (capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true) {
                NetworkStatus.Available
            } else {
                NetworkStatus.Unavailable
            }
        }

    /**
     * callbackFlow is cold, so each collector registers and later unregisters its own callback.
     */
    val networkStatus: Flow<NetworkStatus> = callbackFlow {
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                trySend(NetworkStatus.Available)
            }

            override fun onLost(network: Network) {
                // The snapshot is read again instead of sending Unavailable, so this still reports
                // Available if the active network still has internet.
                trySend(currentNetworkStatus)
            }
        }
        trySend(currentNetworkStatus)
        connectivityManager.registerDefaultNetworkCallback(callback)
        // Keeps the producer open until the collector cancels; without awaitClose, callbackFlow
        // fails when its block returns.
        awaitClose { connectivityManager.unregisterNetworkCallback(callback) }
    }.distinctUntilChanged()
}
