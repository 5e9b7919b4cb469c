/*
 * The companion sets up the network tag and offers a static helper that turns the
 * ConnectivityManager's current view into a NetworkState. networkStateOf reads the active network
 * info for connection and roaming. It asks the compat helpers whether the active network has the
 * validated capability, and it takes metering straight from the manager.
 */
package work.constraints

import android.net.ConnectivityManager
import android.net.NetworkCapabilities

import androidx.work.Logger.LogcatLogger
import androidx.work.impl.constraints.NetworkState

import compat.ActiveNetworkCompat
import compat.NetworkCapabilitiesCompat

abstract class NetworkStateTrackerTag {
    companion object{
        @JvmField
        val kind: Int = 0

        init {
            LogcatLogger.tagWithPrefix("NetworkStateTracker")
        }

        @JvmStatic
        fun networkStateOf(connMgr: ConnectivityManager):  NetworkState {
            val networkInfo = connMgr.getActiveNetworkInfo()
            // No active network info counts as not connected.
            val connected = when(networkInfo){
                null-> false
                else->networkInfo.isConnected
            }
            var validated: Boolean
            try {
                val networkCapabilities = NetworkCapabilitiesCompat.getNetworkCapabilities(connMgr, ActiveNetworkCompat.getActiveNetwork(connMgr))
                validated = if (networkCapabilities != null) {
                    NetworkCapabilitiesCompat.hasCapability(networkCapabilities, NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                } else {
                    false
                }
            } catch (se: SecurityException) {
                LogcatLogger.a().javaClass
                validated = false
            }
            // The last argument is true only when network info exists and is not roaming. Roaming
            // gives false, and no network info also gives false.
            return NetworkState(connected,validated,connMgr.isActiveNetworkMetered, when(networkInfo){
                null->false
                else->when(networkInfo.isRoaming){
                    true->false
                    else->true
                }
            })
        }
    }
}
